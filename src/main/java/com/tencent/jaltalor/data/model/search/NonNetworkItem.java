package com.tencent.jaltalor.data.model.search;

/**
 * The row a search list shows when there is no network.
 */
public class NonNetworkItem implements ISearchItem {
}
