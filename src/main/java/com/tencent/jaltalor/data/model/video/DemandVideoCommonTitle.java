/*
 * A section header item with a title, a more flag and a source code taken from the FROM_
 * constants.
 */
package com.tencent.jaltalor.data.model.video;

public class DemandVideoCommonTitle implements IDemandVideoItem {
  public static final int FROM_UNKNOWN = 0;
  public static final int FROM_REPLAY_MATCH = 1;
  public static final int FROM_ANCHOR_ALBUM = 2;

  public String mTitle;
  public Boolean hasMore;
  public int from;

  /**
   * Defaults hasMore to false and from to FROM_UNKNOWN. hasMore is a boxed Boolean, so it can
   * still be null through the three-argument constructor.
   */
  public DemandVideoCommonTitle(String title) {
    this(title, false, FROM_UNKNOWN);
  }
  public DemandVideoCommonTitle(String title, Boolean hasMore, int from) {
    mTitle = title;
    this.hasMore = hasMore;
    this.from = from;
  }
}
