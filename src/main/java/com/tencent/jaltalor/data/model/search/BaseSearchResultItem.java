package com.tencent.jaltalor.data.model.search;

/**
 * An item row of a search result module.
 */
public class BaseSearchResultItem implements ISearchItem {

    /** The last item of its module. */
    public boolean mIsLast;
}
