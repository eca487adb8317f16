/*
 * Response with a single string field named empty at tag 0, written only when non-null and read as
 * an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelFeedsRsp
  extends JceStruct
{
  public String empty = "";
  
  public SDelFeedsRsp() {}
  
  public SDelFeedsRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.empty = input.readString(0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.empty != null) {
      output.write(this.empty, 0);
    }
  }
}
