package com.tencent.jaltalor.data.model.video.recomm;

import java.util.ArrayList;

/**
 * The video tab's channels, from SGetVodChannelRsp: game channels, program series and tag topics.
 */
public class RecommChannels {
    public ArrayList<RecommTagItem> mRecommGameTagList = new ArrayList<>();
    public ProgramSeriesItems mProgramSeriesItems;
    public ArrayList<VideoTabTagVideoItem> mTagVideoList = new ArrayList<>();
}
