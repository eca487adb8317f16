/*
 * Turns one module's searched feed items into display rows: a section title followed by the feeds.
 * Title and exposure use module id 7.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;

import java.util.ArrayList;
import java.util.List;

public class SearchedFeeds extends BaseSearchedResult {
    public List<SearchFeedItem> mFeedList;

    public SearchedFeeds() {
    }

    /**
     * Returns null without a module name. The count text appears only when totalCount > 1, and
     * each call records the recomm flag for id 7.
     */
    private SearchResultTitle getFeedTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(7, isRecomm);
            return new SearchResultTitle(moduleName, 7, 1
                    , totalCount > 1 ? String.format(BaseApplication.getString(R.string.search_feeds_count), totalCount)
                    : "", isEnd);
        }
        return null;
    }

    private SearchResultBottom getFeedBottom() {
        if (!Checker.isEmpty(moduleName) && !isEnd) {
            return new SearchResultBottom(moduleName, 7, 1);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        // Exposure count, last-item flag and title are all skipped for a null or empty list, which
        // yields an empty row list.
        if (mFeedList != null && mFeedList.size() > 0) {
            ExposureRecorder.setExposureCount(7, mFeedList.size());
            mFeedList.get(mFeedList.size() - 1).mIsLast = true;
            SearchResultTitle feedTitle = getFeedTitle();
            if (feedTitle != null) {
                showData.add(feedTitle);
            }
            showData.addAll(mFeedList);
        }
        return showData;
    }
}
