/*
 * Integer codes for video or program types; the values are not contiguous, so range checks cannot
 * stand in for membership.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

public class VideoType {
    public static final int VIDEO_TYPE_LIVE = 1;
    public static final int VIDEO_TYPE_MATCH = 2;
    public static final int VIDEO_TYPE_DEMAND = 3;
    public static final int VIDEO_TYPE_AD = 4;
    public static final int VIDEO_TYPE_RACE_QGC = 5;// 比赛提供的qgc信息
    public static final int VIDEO_TYPE_RACE_REGULAR = 6;
    public static final int VIDEO_TYPE_SPA_AD = 80; //SPA开屏广告
    public static final int VIDEO_TYPE_OFFLINE = 7;   //videoType == 7 直播节目下线
    public static final int VIDEO_TYPE_LIVE_FORBID = 101;
    public static final int VIDEO_TYPE_END = 100;  // videoType == 100 直播回放结束
}
