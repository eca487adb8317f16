package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.chat.HotText;

import java.util.List;

/**
 * A row of search history words; mIsLast marks the last row shown.
 */
public class HotWordsLineItem implements ISearchItem {

    public List<HotText> mHotWordList;
    public boolean mIsLast;

    public HotWordsLineItem(List<HotText> hotWordList) {
        mHotWordList = hotWordList;
    }
}
