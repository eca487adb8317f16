package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;

/**
 * A divider row of the search and video tab lists.
 */
public class SearchLineItem implements ISearchItem, IVideoTabItem, com.tencent.jaltalor.data.model.video.IDemandVideoItem {
    /** In pixels. */
    public int mHeight;
    public int mColor;

    public SearchLineItem(int height, int color) {
        mHeight = height;
        mColor = color;
    }
}
