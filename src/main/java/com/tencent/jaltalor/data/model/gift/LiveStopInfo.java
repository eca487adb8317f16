package com.tencent.jaltalor.data.model.gift;

import com.tencent.jaltalor.data.model.video.VideoInfo;

/**
 * What the stop page of a live recommends, from SGetLiveStopRecommendRsp: the anchor's rank text
 * and the live to go on to, with the seconds before going.
 */
public class LiveStopInfo {
    public int status;
    public long online;
    public int countDown;
    public String anchorName;
    public String rankInfo;
    public VideoInfo videoInfo = new VideoInfo();
}
