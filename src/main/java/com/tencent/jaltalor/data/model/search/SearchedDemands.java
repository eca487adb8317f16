/*
 * Holds one search module's demand results together with a tag list, and turns them into the flat
 * row list a search screen shows. getShowItemList puts a section title first when either list has
 * entries, then the demand items, with the last one flagged. The private helpers attach each tag
 * to a hot-text entry and collect tag names, both reading tagList. Module id 14 is used in every
 * title, bottom and exposure call.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;

import java.util.ArrayList;
import java.util.List;

public class SearchedDemands extends BaseSearchedResult {
    private static final String TAG = "SearchedDemands";

    public List<SearchDemandItem> demandItemList;
    public ArrayList<VideoTagItem> tagList;
    public List<String> tagSearchKey;
    public int searchKeyColor;

    public SearchedDemands() {
    }

    /**
     * Returns null when moduleName is empty. Otherwise it records the recomm flag for id 14 as a
     * side effect and builds the title. The count text is filled only when totalCount > 1: a
     * totalCount of 1 gives "", while 5 formats the resource string with 5.
     */
    private SearchResultTitle getDemandTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(14, isRecomm);
            return new SearchResultTitle(moduleName, 14, 1
                    , totalCount > 1 ? String.format(BaseApplication.getString(R.string.search_demand_count), totalCount)
                    : "", isEnd);
        }
        return null;
    }

    /**
     * A bottom row exists only for a named module whose results are not yet at the end. If isEnd
     * is true or the name is empty, it returns null.
     */
    private SearchResultBottom getLiveBottom() {
        if (!Checker.isEmpty(moduleName) && !isEnd) {
            return new SearchResultBottom(moduleName, 14, 1);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        // A title is added even when only tagList has entries, though the tags themselves are
        // never added as rows here.
        if ((demandItemList != null && demandItemList.size() > 0)
                || (tagList != null && tagList.size() > 0)) {
            SearchResultTitle demandTitle = getDemandTitle();
            if (demandTitle != null) {
                showData.add(demandTitle);
            }
        }
        if (demandItemList != null && demandItemList.size() > 0) {
            ExposureRecorder.setExposureCount(14, demandItemList.size());
            // Flags the final demand item before the items are copied, so the last row in showData
            // carries mIsLast.
            demandItemList.get(demandItemList.size() - 1).mIsLast = true;
            showData.addAll(demandItemList);
        }
        return showData;
    }

    /**
     * Flattens the lines into one sequence, skipping null or empty lines, then pairs it with
     * tagList by index. For example, lines [[a,b],[c]] with three tags give a→tag0, b→tag1,
     * c→tag2. If the counts differ, both sizes are logged and no obj is set.
     */
    private void giveObjectForHotTextLines(ArrayList<ArrayList<HotText>> lineContent) {
        List<HotText> hotTexts = new ArrayList<>();
        for (ArrayList<HotText> line : lineContent) {
            if (line != null && line.size() > 0) {
                for (HotText text : line) {
                    hotTexts.add(text);
                }
            }
        }
        if (tagList.size() == hotTexts.size()) {
            int size = tagList.size();
            for (int i = 0; i < size; ++i) {
                hotTexts.get(i).obj = tagList.get(i);
            }
        } else {
            GLog.e(TAG, "tagListSize:" + tagList.size()
                    + " hotTextSize:" + hotTexts.size());
        }
    }

    private ArrayList<String> getTagStringList() {
        ArrayList<String> strings = new ArrayList<>();
        // Names come out in tagList order, one per tag.
        for (VideoTagItem tagItem : tagList) {
            strings.add(tagItem.tagName);
        }
        return strings;
    }
}
