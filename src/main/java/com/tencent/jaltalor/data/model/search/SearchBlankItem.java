package com.tencent.jaltalor.data.model.search;

/**
 * The row a search list shows when it has nothing to show, with its hint.
 */
public class SearchBlankItem implements ISearchItem, com.tencent.jaltalor.data.model.video.IDemandVideoItem {

    public String mTips;

    public SearchBlankItem(String tips) {
        mTips = tips;
    }
}
