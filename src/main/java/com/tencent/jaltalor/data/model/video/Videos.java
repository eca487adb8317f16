/*
 * One page of VideoInfo items; the list starts empty, not null.
 */
package com.tencent.jaltalor.data.model.video;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of videos.
 */
public class Videos {
    public boolean isEnd;
    public List<VideoInfo> videoInfos = new ArrayList<>();
}
