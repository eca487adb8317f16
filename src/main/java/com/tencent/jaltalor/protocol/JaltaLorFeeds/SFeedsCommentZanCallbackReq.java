/*
 * Callback request describing a comment on a resource: the acting uid, the resource type and id,
 * the commenter's uid and nickname, and the comment id, text and timestamp, under tags 0 to 7.
 * readFrom and writeTo walk the tags in the same ascending order. The three long fields are always
 * written, and the five strings only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFeedsCommentZanCallbackReq
  extends JceStruct
{
  /**
   * Declared first but encoded last, at tag 7; the constructor and both serialization methods
   * handle it at the end.
   */
  public long comment_ts = 0L;
  public long uid = 0L;
  public String resource_type = "";
  public String resource_id = "";
  public long comment_uid = 0L;
  public String comment_nickname = "";
  public String comment_id = "";
  public String comment_content = "";
  
  public SFeedsCommentZanCallbackReq() {}
  
  public SFeedsCommentZanCallbackReq(long uid, String resourceType, String resourceId, long commentUid, String commentNickname, String commentId, String commentContent, long commentTs)
  {
    this.uid = uid;
    this.resource_type = resourceType;
    this.resource_id = resourceId;
    this.comment_uid = commentUid;
    this.comment_nickname = commentNickname;
    this.comment_id = commentId;
    this.comment_content = commentContent;
    this.comment_ts = commentTs;
  }
  
  public void readFrom(JceInputStream input)
  {
    // Each long read passes the current value as the fallback, so a fresh object keeps 0 for any
    // missing numeric tag.
    this.uid = input.read(this.uid, 0, false);
    this.resource_type = input.readString(1, false);
    this.resource_id = input.readString(2, false);
    this.comment_uid = input.read(this.comment_uid, 3, false);
    this.comment_nickname = input.readString(4, false);
    this.comment_id = input.readString(5, false);
    this.comment_content = input.readString(6, false);
    this.comment_ts = input.read(this.comment_ts, 7, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.uid, 0);
    if (this.resource_type != null) {
      output.write(this.resource_type, 1);
    }
    if (this.resource_id != null) {
      output.write(this.resource_id, 2);
    }
    output.write(this.comment_uid, 3);
    if (this.comment_nickname != null) {
      output.write(this.comment_nickname, 4);
    }
    if (this.comment_id != null) {
      output.write(this.comment_id, 5);
    }
    if (this.comment_content != null) {
      output.write(this.comment_content, 6);
    }
    output.write(this.comment_ts, 7);
  }
}
