/*
 * Request naming one feed by id at tag 0; a null id is not written, so the encoded struct is then
 * empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelFeedsReq
  extends JceStruct
{
  public String feeds_id = "";
  
  public SDelFeedsReq() {}
  
  public SDelFeedsReq(String feedsId)
  {
    this.feeds_id = feedsId;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.feeds_id = input.readString(0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.feeds_id != null) {
      output.write(this.feeds_id, 0);
    }
  }
}
