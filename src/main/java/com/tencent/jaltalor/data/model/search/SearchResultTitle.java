package com.tencent.jaltalor.data.model.search;

/**
 * The title row of a search result module.
 */
public class SearchResultTitle implements ISearchItem {
    public String searchResultTitle;
    /** The module's result type (5 lives, 6 anchors, 8 games ...). */
    public int searchResultType;
    public int searchShowType;
    /** The count text beside the title, "" for none. */
    public String searchCount;
    public boolean mIsEnd;
    /** What the title stands for, when it needs more than its type. */
    public Object obj;

    public SearchResultTitle(String searchResultTitle, int searchResultType, int searchShowType, String searchCount,
            boolean isEnd) {
        this.searchResultTitle = searchResultTitle;
        this.searchResultType = searchResultType;
        this.searchShowType = searchShowType;
        this.searchCount = searchCount;
        this.mIsEnd = isEnd;
    }
}
