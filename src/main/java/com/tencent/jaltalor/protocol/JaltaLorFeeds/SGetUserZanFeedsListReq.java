/*
 * Requests a user's 赞 feeds list, with uid, a context string, need_live_status, feeds_type and
 * fill_content as JCE tags 0 to 4 in constructor order.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取用户赞过的列表
 */
public final class SGetUserZanFeedsListReq
  extends JceStruct
{
  public String context = "";
  /**
   * Defaults to 1, not 0; since readFrom passes the current value as the fallback, a message
   * without tag 4 keeps 1.
   */
  public int fill_content = 1;
  public int feeds_type = 0;
  public boolean need_live_status = false;
  public int uid = 0;
  
  public SGetUserZanFeedsListReq() {}
  
  public SGetUserZanFeedsListReq(int uid, String context, boolean need_live_status, int feeds_type, int fill_content)
  {
    this.uid = uid;
    this.context = context;
    this.need_live_status = need_live_status;
    this.feeds_type = feeds_type;
    this.fill_content = fill_content;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.uid = inputStream.read(this.uid, 0, false);
    this.context = inputStream.readString(1, false);
    this.need_live_status = inputStream.read(this.need_live_status, 2, false);
    this.feeds_type = inputStream.read(this.feeds_type, 3, false);
    this.fill_content = inputStream.read(this.fill_content, 4, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Only context can be skipped, when it is null; the four primitive fields are always written.
    outputStream.write(this.uid, 0);
    if (this.context != null) {
      outputStream.write(this.context, 1);
    }
    outputStream.write(this.need_live_status, 2);
    outputStream.write(this.feeds_type, 3);
    outputStream.write(this.fill_content, 4);
  }
}
