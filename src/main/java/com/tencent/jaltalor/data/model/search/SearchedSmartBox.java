/*
 * Collects smart-box suggestions and anchor suggestions into one row list, with anchors first.
 * isNotEmpty tells whether either list has anything.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.component.utils.Checker;

import java.util.ArrayList;
import java.util.List;

public class SearchedSmartBox extends BaseSearchedResult {

    public List<SearchSmartBoxItem> smartBoxList;
    public List<SearchAnchorItem> smartBoxAnchorList;

    /**
     * Both lists start empty rather than null.
     */
    public SearchedSmartBox() {
        smartBoxList = new ArrayList<>();
        smartBoxAnchorList = new ArrayList<>();
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        // Anchor rows always precede the suggestion rows. A null or empty list just adds nothing.
        if (!Checker.isEmpty(smartBoxAnchorList)) {
            showData.addAll(smartBoxAnchorList);
        }
        if (!Checker.isEmpty(smartBoxList)) {
            showData.addAll(smartBoxList);
        }
        return showData;
    }

    /**
     * True when at least one of the two lists has an entry.
     */
    public boolean isNotEmpty() {
        return !Checker.isEmpty(smartBoxList)
                || !Checker.isEmpty(smartBoxAnchorList);
    }
}
