/*
 * Response carrying one string, uskey, on tag 0. writeTo omits it when it is null and readFrom
 * gives null when the tag is absent, so a null value round-trips as a missing tag.
 */
package com.tencent.jaltalor.protocol.PggDaojuCheng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetDjcUskeyRsp
  extends JceStruct
{
  public String uskey = "";
  
  public SGetDjcUskeyRsp() {}
  
  public SGetDjcUskeyRsp(String uskey)
  {
    this.uskey = uskey;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.uskey != null) {
      stream.write(this.uskey, 0);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.uskey = stream.readString(0, false);
  }
}
