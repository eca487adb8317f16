/*
 * Holds a notification request for a feed comment or reply, carrying identifiers of the commented
 * item (pid, news_id, vid, feeds_id, game_review_id), the reply details and a timestamp. Each
 * field maps to a fixed JCE tag from 0 to 10, set by its constructor position rather than by its
 * declaration order, which is alphabetical. readFrom and writeTo walk the tags in ascending order;
 * strings are written only when non-null, while numeric and boolean fields are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 通知回复评论
 */
public final class SInformFeedsCommentReq
  extends JceStruct
{
  public long comment_ts = 0L;
  public String feeds_id = "";
  public String game_review_id = "";
  public boolean is_reply = false;
  public int news_id = 0;
  public String pid = "";
  public String reply_comment_id = "";
  public String reply_content = "";
  public long reply_to_uid = 0L;
  public int type = 0;
  public String vid = "";
  
  public SInformFeedsCommentReq() {}
  
  /**
   * Parameter order matches tag order, so the first argument, type, goes to tag 0 and the last,
   * game_review_id, to tag 10.
   */
  public SInformFeedsCommentReq(int type, String pid, int news_id, String vid, String feeds_id, boolean is_reply, long reply_to_uid, String reply_comment_id, String reply_content, long comment_ts, String game_review_id)
  {
    this.type = type;
    this.pid = pid;
    this.news_id = news_id;
    this.vid = vid;
    this.feeds_id = feeds_id;
    this.is_reply = is_reply;
    this.reply_to_uid = reply_to_uid;
    this.reply_comment_id = reply_comment_id;
    this.reply_content = reply_content;
    this.comment_ts = comment_ts;
    this.game_review_id = game_review_id;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.type = inputStream.read(this.type, 0, false);
    this.pid = inputStream.readString(1, false);
    this.news_id = inputStream.read(this.news_id, 2, false);
    this.vid = inputStream.readString(3, false);
    this.feeds_id = inputStream.readString(4, false);
    // is_reply and reply_to_uid keep their current values when tags 5 and 6 are missing, which are
    // false and 0 after default construction.
    this.is_reply = inputStream.read(this.is_reply, 5, false);
    this.reply_to_uid = inputStream.read(this.reply_to_uid, 6, false);
    this.reply_comment_id = inputStream.readString(7, false);
    this.reply_content = inputStream.readString(8, false);
    this.comment_ts = inputStream.read(this.comment_ts, 9, false);
    this.game_review_id = inputStream.readString(10, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.type, 0);
    if (this.pid != null) {
      outputStream.write(this.pid, 1);
    }
    outputStream.write(this.news_id, 2);
    if (this.vid != null) {
      outputStream.write(this.vid, 3);
    }
    if (this.feeds_id != null) {
      outputStream.write(this.feeds_id, 4);
    }
    // These two are written even when is_reply is false, so a reader always receives tags 5 and 6.
    outputStream.write(this.is_reply, 5);
    outputStream.write(this.reply_to_uid, 6);
    if (this.reply_comment_id != null) {
      outputStream.write(this.reply_comment_id, 7);
    }
    if (this.reply_content != null) {
      outputStream.write(this.reply_content, 8);
    }
    outputStream.write(this.comment_ts, 9);
    if (this.game_review_id != null) {
      outputStream.write(this.game_review_id, 10);
    }
  }
}
