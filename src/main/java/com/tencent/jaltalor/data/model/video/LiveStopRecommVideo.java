/*
 * Field-only holder grouping a VideoInfo with a status, live and video counts, fan count, maximum
 * face size and a face update timestamp.
 */
package com.tencent.jaltalor.data.model.video;

public class LiveStopRecommVideo {

    public VideoInfo videoInfo;

    public int status;

    /**
     * 直播次数
     */
    public int liveCount;

    /**
     * 视频次数
     */
    public int videoCount;
    
    /**
     * 最大的头像大小
     */
    public int maxFaceSize;
    

    /**
     * 主播的关注数
     */
    public int fansCount;

    public long faceUpdateTs;
}
