/*
 * Groups VideoDanmaku entries under one offsetTime. The list is null until a caller assigns it.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

import java.util.ArrayList;

/**
 * 点播弹幕集合
 */

public class DemandVideoDanmakus {
  public long offsetTime;
  public ArrayList<VideoDanmaku> videoDanmakus;
}
