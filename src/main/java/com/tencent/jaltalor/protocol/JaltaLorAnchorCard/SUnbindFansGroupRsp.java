/*
 * Response struct with one string at tag 0. A null value is skipped on write, and the tag is read
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUnbindFansGroupRsp
  extends JceStruct
{
  public String empty = "";
  
  public SUnbindFansGroupRsp() {}
  
  public SUnbindFansGroupRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.empty != null) {
      stream.write(this.empty, 0);
    }
  }
}
