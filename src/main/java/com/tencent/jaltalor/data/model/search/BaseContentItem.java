package com.tencent.jaltalor.data.model.search;

/**
 * A text row of the search page (hot word, hot feed, smart box suggestion ...).
 */
public class BaseContentItem extends BaseSearchResultItem {

    protected String content;

    public BaseContentItem(String content) {
        this.content = content;
    }

    public String getTitle() {
        return content;
    }

    /** The words a click on the row searches for. */
    public String getSearchKey() {
        return content;
    }
}
