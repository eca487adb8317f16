/*
 * Wraps one section string as tag 0; readFrom decodes it, and writeTo encodes it but leaves tag 0
 * out when section is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSdkShareConfigReq extends JceStruct
{
  public String section = "";

  public SGetSdkShareConfigReq()
  {
  }

  public SGetSdkShareConfigReq(String section)
  {
    this.section = section;
  }

  public void readFrom(JceInputStream stream)
  {
    this.section = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.section != null)
      stream.write(this.section, 0);
  }
}
