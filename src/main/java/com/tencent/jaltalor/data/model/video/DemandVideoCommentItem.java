/*
 * An IDemandVideoItem wrapping one CommentItem; mIsLast is false unless the list builder sets it.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.data.model.comment.CommentItem;

public class DemandVideoCommentItem implements IDemandVideoItem {
  public CommentItem mCommentItem;
  public boolean mIsLast = false;
}
