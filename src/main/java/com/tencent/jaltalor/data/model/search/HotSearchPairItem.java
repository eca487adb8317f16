package com.tencent.jaltalor.data.model.search;

/**
 * A row of two hot search words; rightItem is null when the list ends on the left one.
 */
public class HotSearchPairItem implements ISearchItem {

    public HotSearchItem leftItem;
    public HotSearchItem rightItem;
}
