/*
 * Request carrying a single context string at tag 0, which writeTo leaves out when null and
 * readFrom reads back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckNewFeedsReq
  extends JceStruct
{
  public String context = "";
  
  public SCheckNewFeedsReq() {}
  
  public SCheckNewFeedsReq(String context)
  {
    this.context = context;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.context = input.readString(0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.context != null) {
      output.write(this.context, 0);
    }
  }
}
