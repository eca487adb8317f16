/*
 * Response struct with one string at tag 0. A null value is not written, and on reading the tag is
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportGroupRelationRsp
  extends JceStruct
{
  public String empty = "";
  
  public SReportGroupRelationRsp() {}
  
  public SReportGroupRelationRsp(String empty)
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
