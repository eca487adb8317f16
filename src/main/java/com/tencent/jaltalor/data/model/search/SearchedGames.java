/*
 * Turns one module's searched game items into display rows, a section title first and then the
 * games. Module id 8 is shared by the title, bottom and exposure calls.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;

import java.util.ArrayList;
import java.util.List;

public class SearchedGames extends BaseSearchedResult {
    public List<SearchGameItem> mGameItems;

    public SearchedGames() {
    }

    /**
     * Null when moduleName is empty. The formatted count text is used only for totalCount > 1,
     * otherwise "".
     */
    private SearchResultTitle getGameTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(8, isRecomm);
            return new SearchResultTitle(moduleName, 8, 1
                    , totalCount > 1 ? String.format(BaseApplication.getString(R.string.search_game_count), totalCount)
                    : "", isEnd);
        }
        return null;
    }

    private SearchResultBottom getGameBottom() {
        if (!Checker.isEmpty(moduleName) && !isEnd) {
            return new SearchResultBottom(moduleName, 8, 1);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        // Only a non-empty list produces rows. The last game is flagged and the exposure count
        // equals the list size.
        if (mGameItems != null && mGameItems.size() > 0) {
            ExposureRecorder.setExposureCount(8, mGameItems.size());
            mGameItems.get(mGameItems.size() - 1).mIsLast = true;
            SearchResultTitle gameTitle = getGameTitle();
            if (gameTitle != null) {
                showData.add(gameTitle);
            }
            showData.addAll(mGameItems);
        }
        return showData;
    }

}
