/*
 * Turns a module's live results into display rows of two items each, preceded by a section title.
 * getData gives raw access to the same items, and module id 5 is used for title and exposure.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.GameLiveData;

import java.util.ArrayList;
import java.util.List;

public class SearchedLives extends BaseSearchedResult {
    public GameLiveData gameLiveData;

    public SearchedLives() {
    }

    /**
     * Never returns null. Without live data it returns a new empty list; otherwise it returns the
     * live data's own list, not a copy.
     */
    public List<GameLiveData.GameLiveItem> getData() {
        if (gameLiveData != null && gameLiveData.dataList != null) {
            return gameLiveData.dataList;
        }
        return new ArrayList<>();
    }

    // Groups the live items into lines of two
    private List<SearchLiveLineItem> getShowLiveData() {
        // Each item's pos is overwritten with its index in dataList. The exposure count is the
        // item count, not the line count.
        List<SearchLiveLineItem> liveLines = new ArrayList<>();
        if (gameLiveData != null && gameLiveData.dataList != null && gameLiveData.dataList.size() > 0) {
            ExposureRecorder.setExposureCount(5, gameLiveData.dataList.size());
            List<GameLiveData.GameLiveItem> gameLiveItems = null;
            int size = gameLiveData.dataList.size();
            for (int i = 0; i < size; ++i) {
                // An even index starts a new pair and an odd index closes it. With 5 items this
                // gives [0,1] and [2,3] in the loop, and the leftover [4] becomes a third line
                // afterwards.
                int mod = i % 2;
                if (mod == 0) {
                    gameLiveItems = new ArrayList<>();
                }
                GameLiveData.GameLiveItem gameLiveItem = gameLiveData.dataList.get(i);
                gameLiveItem.pos = i;
                if (gameLiveItems != null) {
                    gameLiveItems.add(gameLiveItem);
                }
                if (mod == 1) {
                    liveLines.add(new SearchLiveLineItem(gameLiveItems));
                    gameLiveItems = null;
                }
            }
            if (gameLiveItems != null && gameLiveItems.size() > 0) {
                liveLines.add(new SearchLiveLineItem(gameLiveItems));
            }
        }
        return liveLines;
    }

    private SearchResultTitle getLiveTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(5, isRecomm);
            return new SearchResultTitle(moduleName, 5, 1
                    , totalCount > 1 ? String.format(BaseApplication.getString(R.string.search_live_count), totalCount)
                    : "", isEnd);
        }
        return null;
    }

    private SearchResultBottom getLiveBottom() {
        if (!Checker.isEmpty(moduleName) && !isEnd) {
            return new SearchResultBottom(moduleName, 5, 1);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        List<SearchLiveLineItem> liveLines = getShowLiveData();
        if (liveLines != null && liveLines.size() > 0) {
            // The flag goes on the last line, not on the last live item.
            liveLines.get(liveLines.size() - 1).mIsLast = true;
            SearchResultTitle liveTitle = getLiveTitle();
            if (liveTitle != null) {
                showData.add(liveTitle);
            }
            showData.addAll(liveLines);
        }
        return showData;
    }
}
