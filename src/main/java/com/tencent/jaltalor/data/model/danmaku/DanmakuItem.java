package com.tencent.jaltalor.data.model.danmaku;

import com.tencent.jaltalor.data.model.video.VideoInfo;

/**
 * A video that a recommend danmaku points at, with its anchor.
 */
public class DanmakuItem {
    public VideoInfo videoInfo;
    public long anchorId;
    public String anchorName;
    public String anchorFace;
    public long playCount;
}
