/*
 * Holds one hero of the search results as public fields; algoData starts as an empty AlgoData
 * instead of null.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;

/**
 * A found hero, from SHeroItem.
 */
public class SearchHeroItem extends BaseSearchResultItem {
    public long mId;
    public String mName;
    public String mHeadUrl;
    public int mHeroType;
    public String mDesc;
    public long mLiveNum;
    public int mVideoCount;
    public int pos;
    public AlgoData algoData = new AlgoData();
}
