/*
 * An IDemandVideoItem wrapping one VideoInfo, with mIsLast false by default.
 */
package com.tencent.jaltalor.data.model.video;

public class DemandVideoRecommendVideoItem implements IDemandVideoItem {
  public VideoInfo mVideoInfo;

  public boolean mIsLast = false;
}
