/*
 * Response whose only content is the string field named empty at tag 0, written only when non-null
 * and read back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFeedsAddZanRsp
  extends JceStruct
{
  public String empty = "";
  
  public SFeedsAddZanRsp() {}
  
  public SFeedsAddZanRsp(String empty)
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
