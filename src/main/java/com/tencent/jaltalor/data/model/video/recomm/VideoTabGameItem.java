package com.tencent.jaltalor.data.model.video.recomm;

import java.util.ArrayList;

/**
 * The game channels row of the video tab.
 */
public class VideoTabGameItem implements IVideoTabItem {
    public ArrayList<RecommTagItem> mRecommGameTagList = new ArrayList<>();
}
