/*
 * Header item for the comment area: comment count, selected tab, rank total and sort mode.
 * mTitleTab starts at COMMENT_TITLE (0), and the sort mode starts at "comments_by_hot".
 */
package com.tencent.jaltalor.data.model.video;

/**
 * 评论friendly实体
 */

public class DemandVideoCommentTitleItem implements IDemandVideoItem {

  public boolean isReSelectedSpecificTab = false;

  public int mCommentNum;

  public int mTitleTab = 0;

  public static final int COMMENT_TITLE = 0;

  public static final int COMMENT_GIFT = 1;

  public long mRankTotal;
  public String mCommentSortMode = "comments_by_hot";
}
