/*
 * A search-page row holding one line of history words; the constructor keeps the caller's list as
 * given, without copying it.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.chat.HotText;

import java.util.List;

/**
 * A row of search history words.
 */
public class HotWordsLineItem extends BaseSearchResultItem {

    public List<HotText> mHotWordList;

    public HotWordsLineItem(List<HotText> hotWordList) {
        mHotWordList = hotWordList;
    }
}
