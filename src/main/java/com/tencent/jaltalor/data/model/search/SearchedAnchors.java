/*
 * Turns the anchor module of a search into list rows: a title row when there is a module name,
 * then every anchor. Building the rows also reports the anchor count and, with a title, the
 * recommend flag to ExposureRecorder under module id 6.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;

import java.util.ArrayList;
import java.util.List;

/**
 * Search result module for anchors; exposure records, and title use module id 6.
 */
public class SearchedAnchors extends BaseSearchedResult {
    public List<SearchAnchorItem> anchorList = new ArrayList<>();

    private SearchResultTitle getAnchorTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(6, isRecomm);
            // The count text appears only when totalCount is above 1; for 1 or less it is "".
            return new SearchResultTitle(moduleName, 6, 1
                    , totalCount > 1 ? String.format(BaseApplication.getString(R.string.search_anchor_count), totalCount)
                    : "", isEnd);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        if (anchorList != null && anchorList.size() > 0) {
            ExposureRecorder.setExposureCount(6, anchorList.size());
            // Flags the last anchor; earlier anchors are left as they are.
            anchorList.get(anchorList.size() - 1).mIsLast = true;
            SearchResultTitle title = getAnchorTitle();
            if (title != null) {
                showData.add(title);
            }
            showData.addAll(anchorList);
        }
        return showData;
    }
}
