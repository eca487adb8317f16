package com.tencent.jaltalor.data.model.search;

/**
 * An item row of a search result module.
 */
public class BaseSearchResultItem implements ISearchItem, com.tencent.jaltalor.data.model.personal.ICommonListItem {

    /** The last item of its module. */
    public boolean mIsLast;
}
