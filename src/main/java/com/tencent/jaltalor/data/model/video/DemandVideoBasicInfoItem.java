/*
 * An IDemandVideoItem holding a video's title, play count, creation time, tags and course payment
 * info. coursePayInfo stays null until a caller sets it.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.decorators.room.PayInfo;

import java.util.List;

public class DemandVideoBasicInfoItem implements IDemandVideoItem {
  public String mVideoTitle;
  public long mVideoPlayNum;
  public long mVideoCreateTime;

  public List<VideoTagItem> videoTagItems;

  public PayInfo coursePayInfo = null;

}
