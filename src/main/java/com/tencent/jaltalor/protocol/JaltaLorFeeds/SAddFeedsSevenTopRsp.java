/*
 * Response whose only content is the string field named empty at tag 0. It is written only when
 * non-null and read back as an optional string, so a missing tag is not an error.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddFeedsSevenTopRsp
  extends JceStruct
{
  public String empty = "";
  
  public SAddFeedsSevenTopRsp() {}
  
  public SAddFeedsSevenTopRsp(String empty)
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
