/*
 * Response carrying an error message string at tag 0. It is omitted on write when null and read
 * back as an optional string, so its absence is not an error.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelFeedsMsgRsp
  extends JceStruct
{
  public String err_msg = "";
  
  public SDelFeedsMsgRsp() {}
  
  public SDelFeedsMsgRsp(String errMsg)
  {
    this.err_msg = errMsg;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.err_msg = input.readString(0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.err_msg != null) {
      output.write(this.err_msg, 0);
    }
  }
}
