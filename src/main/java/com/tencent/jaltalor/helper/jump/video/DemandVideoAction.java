/*
 * Opens an on-demand room as video type 3. It adds video, album, highlight, duration, play-count,
 * title, comment-jump and watched-seconds extras, and needs a non-empty video id.
 */
package com.tencent.jaltalor.helper.jump.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public class DemandVideoAction extends BaseVideoAction {
   String videoId;
   long albumId;
   long highLightId;
   long videoTime;
   long playNum;
   String videoTitle;
   boolean isSkipToComment;
   long watchedSecs;

  DemandVideoAction(Context context) {
    super(context);
    weakeSet();
  }

  /**
   * Sets these three fields to zero at construction; build() then overwrites all three.
   */
  private void weakeSet() {
    watchedSecs = 0;
    albumId = 0;
    highLightId = 0;
  }

  @Override
  boolean beforeAction(@NotNull Intent extraBundle) {
    extraBundle.putExtra("vid", videoId);
    extraBundle.putExtra("album_id", albumId);
    extraBundle.putExtra("high_light_id", highLightId);
    extraBundle.putExtra("demand_video_time", videoTime);
    extraBundle.putExtra("demand_video_play_num", playNum);
    extraBundle.putExtra("demand_video_title", videoTitle);
    extraBundle.putExtra("demand_video_is_skip_to_comment", isSkipToComment);
    extraBundle.putExtra("watched_secs", watchedSecs);

    return true;
  }

  @Override
  boolean judgeIllegal() {
    // TextUtils.isEmpty is true for both null and "", so either value blocks the launch.
    return !TextUtils.isEmpty(videoId);
  }

  @Override
  int getVideoType() {
    return 3;
  }

}
