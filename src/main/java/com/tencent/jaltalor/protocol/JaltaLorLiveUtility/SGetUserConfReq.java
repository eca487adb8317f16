/*
 * Carries two strings, empty at tag 0 and section at tag 1, as a Jce struct; readFrom decodes them
 * in tag order, and writeTo encodes each one that is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserConfReq extends JceStruct
{
  public String empty = "";
  public String section = "";

  public SGetUserConfReq()
  {
  }

  public SGetUserConfReq(String empty, String section)
  {
    this.empty = empty;
    this.section = section;
  }

  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.readString(0, false);
    this.section = stream.readString(1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.empty != null)
      stream.write(this.empty, 0);
    if (this.section != null)
      stream.write(this.section, 1);
  }
}
