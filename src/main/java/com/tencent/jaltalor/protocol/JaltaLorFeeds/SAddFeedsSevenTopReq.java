/*
 * Request holding a feed id at tag 0 and a double amount at tag 1; writeTo skips a null id but
 * always writes num, even 0.0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddFeedsSevenTopReq
  extends JceStruct
{
  public String feeds_id = "";
  public double num = 0.0D;
  
  public SAddFeedsSevenTopReq() {}
  
  public SAddFeedsSevenTopReq(String feedsId, double num)
  {
    this.feeds_id = feedsId;
    this.num = num;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.feeds_id = input.readString(0, false);
    // The current num is passed as the fallback for a missing tag 1.
    this.num = input.read(this.num, 1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.feeds_id != null) {
      output.write(this.feeds_id, 0);
    }
    output.write(this.num, 1);
  }
}
