/*
 * Holds a tab-configuration request of section at tag 0, version at tag 1 and egame_id at tag 2;
 * readFrom and writeTo use the same tags in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSdkTabConfigReq extends JceStruct
{
  public String egame_id = "";
  public String section = "";
  public int version = 0;

  public SGetSdkTabConfigReq()
  {
  }

  public SGetSdkTabConfigReq(String section, int version, String egame_id)
  {
    this.section = section;
    this.version = version;
    this.egame_id = egame_id;
  }

  public void readFrom(JceInputStream stream)
  {
    this.section = stream.readString(0, false);
    // Passing version as the default means a stream without tag 1 keeps the existing value.
    this.version = stream.read(this.version, 1, false);
    this.egame_id = stream.readString(2, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.section != null)
      stream.write(this.section, 0);
    // version is always written, even when it is 0, while null strings are skipped.
    stream.write(this.version, 1);
    if (this.egame_id != null)
      stream.write(this.egame_id, 2);
  }
}
