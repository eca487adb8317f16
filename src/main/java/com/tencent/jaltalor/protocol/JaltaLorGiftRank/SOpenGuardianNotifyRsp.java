/*
 * Holds a single string field named empty at tag 0; writeTo writes nothing when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOpenGuardianNotifyRsp extends JceStruct
{
  public String empty = "";

  public SOpenGuardianNotifyRsp()
  {
  }

  public SOpenGuardianNotifyRsp(String empty)
  {
    this.empty = empty;
  }

  public void readFrom(JceInputStream stream)
  {
    // readString has no default parameter, so the field's initial empty string is not passed along
    // to the read.
    this.empty = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.empty != null)
      stream.write(this.empty, 0);
  }
}
