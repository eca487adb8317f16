/*
 * Holds the row shown below a search result module: its title, result type and show type come from
 * the constructor, while mIsEnd and obj stay false and null until set.
 */
package com.tencent.jaltalor.data.model.search;

/**
 * The "more" row under a search result module.
 */
public class SearchResultBottom implements ISearchItem {
    public String searchResultTitle;
    public int searchResultType;
    public int searchShowType;
    public boolean mIsEnd;
    public Object obj;

    public SearchResultBottom(String searchResultTitle, int searchResultType, int searchShowType) {
        this.searchResultTitle = searchResultTitle;
        this.searchResultType = searchResultType;
        this.searchShowType = searchShowType;
    }
}
