package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.GameLiveData;

import java.util.List;

/**
 * A row of the live search results: one or two live rooms side by side.
 */
public class SearchLiveLineItem extends BaseSearchResultItem {

    public List<GameLiveData.GameLiveItem> mGameLiveItemList;

    public SearchLiveLineItem(List<GameLiveData.GameLiveItem> gameLiveItemList) {
        mGameLiveItemList = gameLiveItemList;
    }
}
