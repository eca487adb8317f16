/*
 * Turns searched hero items into display rows without a section title. Only the items themselves
 * are added, under module id 4.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.component.utils.Checker;

import java.util.ArrayList;
import java.util.List;

public class SearchedHeros extends BaseSearchedResult {

    public List<SearchHeroItem> heroItemList;

    public SearchedHeros() {
    }

    private SearchResultTitle getHeroTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(4, isRecomm);
            return new SearchResultTitle(moduleName, 4, 1
                    , "", isEnd);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        // The recomm flag is recorded on every call, even when heroItemList is null or empty and
        // no rows result.
        ExposureRecorder.setExposureRecomm(4, isRecomm);
        if (heroItemList != null && heroItemList.size() > 0) {
            ExposureRecorder.setExposureCount(4, heroItemList.size());
            heroItemList.get(heroItemList.size() - 1).mIsLast = true;
            showData.addAll(heroItemList);
        }
        return showData;
    }

}
