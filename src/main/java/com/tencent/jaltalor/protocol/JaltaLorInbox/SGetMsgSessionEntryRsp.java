/*
 * Response struct that summarizes a session entry. It holds a latest-message timestamp at tag 0, a
 * content string at tag 1 and an unread count at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgSessionEntryRsp extends JceStruct {
  public long latest_msg_ts=0L;
  
  public String content="";
  
  public int unread_num=0;

  public SGetMsgSessionEntryRsp() {}

  public SGetMsgSessionEntryRsp(long latestMsgTs, String contentText, int unreadNum) {
    this.latest_msg_ts = latestMsgTs;
    this.content = contentText;
    this.unread_num = unreadNum;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.latest_msg_ts, 0);
    // Only content can be omitted. The long and the int are always written, so a reader finds tags
    // 0 and 2 even when content is null.
    if (this.content != null)
      outputStream.write(this.content, 1); 
    outputStream.write(this.unread_num, 2);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.latest_msg_ts = inputStream.read(this.latest_msg_ts, 0, false);
    this.content = inputStream.readString(1, false);
    this.unread_num = inputStream.read(this.unread_num, 2, false);
  }
}
