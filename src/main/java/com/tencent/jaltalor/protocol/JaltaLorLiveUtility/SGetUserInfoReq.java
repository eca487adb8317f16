/*
 * Wraps a single string named empty as tag 0; readFrom decodes it, and writeTo writes it only when
 * it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserInfoReq extends JceStruct
{
  public String empty = "";

  public SGetUserInfoReq()
  {
  }

  public SGetUserInfoReq(String empty)
  {
    this.empty = empty;
  }

  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.empty != null)
      stream.write(this.empty, 0);
  }
}
