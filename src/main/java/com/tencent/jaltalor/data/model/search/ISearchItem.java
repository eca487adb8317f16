package com.tencent.jaltalor.data.model.search;

/**
 * A row of the search page's lists.
 */
public interface ISearchItem extends com.tencent.jaltalor.data.model.personal.ICommonListItem {
}
