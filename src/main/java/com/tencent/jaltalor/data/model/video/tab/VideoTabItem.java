package com.tencent.jaltalor.data.model.video.tab;

import com.tencent.jaltalor.data.model.video.VideoInfo;

/**
 * A video of a video tab, with its anchor and play count.
 */
public class VideoTabItem {
    public VideoInfo videoInfo;
    public long anchorId;
    public String anchorName;
    public String anchorFace;
    public long playCount;
}
