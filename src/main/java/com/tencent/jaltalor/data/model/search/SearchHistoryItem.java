package com.tencent.jaltalor.data.model.search;

/**
 * A word that the user searched for.
 */
public class SearchHistoryItem {

    public String content;

    public SearchHistoryItem(String content) {
        this.content = content;
    }
}
