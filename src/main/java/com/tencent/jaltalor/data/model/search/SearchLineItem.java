package com.tencent.jaltalor.data.model.search;

/**
 * A divider row of the search lists.
 */
public class SearchLineItem implements ISearchItem {
    /** In pixels. */
    public int mHeight;
    public int mColor;

    public SearchLineItem(int height, int color) {
        mHeight = height;
        mColor = color;
    }
}
