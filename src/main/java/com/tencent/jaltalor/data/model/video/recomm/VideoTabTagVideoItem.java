package com.tencent.jaltalor.data.model.video.recomm;

import java.util.ArrayList;

/**
 * A tag topic of the video tab: the tag and its videos, from STagTopicItem.
 */
public class VideoTabTagVideoItem implements IVideoTabItem {
    public RecommTagItem mTagInfo;
    public ArrayList<VodDetailItem> mTagVodList = new ArrayList<>();
}
