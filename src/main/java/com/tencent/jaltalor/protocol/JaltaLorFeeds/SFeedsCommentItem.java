/*
 * Comment entry encoding nick at tag 0 and content at tag 1; each string is written only when
 * non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 评论项
 */
public final class SFeedsCommentItem
  extends JceStruct
{
  public String content = "";
  public String nick = "";
  
  public SFeedsCommentItem() {}
  
  /**
   * Arguments run nick then content, matching tag order rather than field declaration order.
   */
  public SFeedsCommentItem(String nick, String content)
  {
    this.nick = nick;
    this.content = content;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.nick = input.readString(0, false);
    this.content = input.readString(1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.nick != null) {
      output.write(this.nick, 0);
    }
    if (this.content != null) {
      output.write(this.content, 1);
    }
  }
}
