/*
 * Holds searched series results and, in search mode, shows just a title plus the first series as
 * rows. getTestContent builds a fixed protocol response with the same shape the search returns.
 * Module id 16 is used for title and exposure.
 */
package com.tencent.jaltalor.data.model.search;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SIssueItem;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SSeriesDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSeriesItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSeriesRsp;

import java.util.ArrayList;
import java.util.List;

public class SearchedSeries extends BaseSearchedResult {
    private static final String TAG = "SearchedSeries";

    /**
     * getShowItemList produces rows only when showType is TYPE_SEARCH. Any other value yields an
     * empty list.
     */
    public static final int TYPE_SEARCH = 1;//搜索模式
    public static final int TYPE_RESULT = 2;
    public int showType = TYPE_SEARCH;

    public int totalNum;

    public List<SearchedSeriesItem> seriesList;

    public boolean isEnd;

    /**
     * moduleName is filled from a resource here, so getTitle normally returns a title.
     */
    public SearchedSeries() {
        moduleName = BaseApplication.getString(R.string.search_series);
    }

    /**
     * Builds a fixed response with total_num 6, b_end false and two segment strings. series_list
     * holds the same item object six times, so a change to one entry shows in all six. Its issue
     * list has four entries, with the first and last identical.
     */
    @SuppressLint("HardcodedStringDetector")
    public static SSearchSeriesRsp getTestContent() {
        SSearchSeriesRsp rsp = new SSearchSeriesRsp();
        rsp.total_num = 6;
        rsp.b_end = false;
        rsp.segstr_list = new ArrayList<>();
        rsp.segstr_list.add("花木兰");
        rsp.segstr_list.add("没想到");

        rsp.series_list = new ArrayList<>();
        SSearchSeriesItem searchSeriesItem = new SSearchSeriesItem();
        searchSeriesItem.series_item = new SSeriesDetailRsp();
        searchSeriesItem.series_item.title = "电竞路边社";
        searchSeriesItem.series_item.update_issueid = 2;
        searchSeriesItem.series_item.logo_url = "http://images.example/pggamehead/0/1524729576_512_34x34/0?new=1.0&w=34&h=34";
        searchSeriesItem.series_jump_url_tpl = "http://m.site.example/newchannel/list?seriesid=77";

        searchSeriesItem.series_item.list = new ArrayList<>();
        SIssueItem issueItem = new SIssueItem();
        issueItem.title = "打死我都没想到";
        issueItem.issueid = 2;
        issueItem.vid = "pgg_vod_58006_1516710967";
        searchSeriesItem.series_item.list.add(issueItem);

        issueItem = new SIssueItem();
        issueItem.title = "花木兰打野技能解说";
        issueItem.issueid = 0;
        issueItem.vid = "7447398155155093843";
        searchSeriesItem.series_item.list.add(issueItem);

        issueItem = new SIssueItem();
        issueItem.title = "冰封千里并不只有";
        issueItem.issueid = 1;
        issueItem.vid = "7447398155427084287";
        searchSeriesItem.series_item.list.add(issueItem);

        issueItem = new SIssueItem();
        issueItem.title = "打死我都没想到";
        issueItem.issueid = 2;
        issueItem.vid = "pgg_vod_58006_1516710967";
        searchSeriesItem.series_item.list.add(issueItem);

        rsp.series_list.add(searchSeriesItem);
        rsp.series_list.add(searchSeriesItem);
        rsp.series_list.add(searchSeriesItem);
        rsp.series_list.add(searchSeriesItem);
        rsp.series_list.add(searchSeriesItem);
        rsp.series_list.add(searchSeriesItem);
        return rsp;
    }

    private SearchResultTitle getTitle() {
        if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(16, isRecomm);
            return new SearchResultTitle(moduleName, 16, 1
                    , "", isEnd);
        }
        return null;
    }

    /**
     * Unlike the other modules, the bottom depends on totalNum rather than isEnd: totalNum 2 gives
     * a bottom row, while 0 or 1 gives null.
     */
    private SearchResultBottom getBottom() {
        if (!Checker.isEmpty(moduleName) && totalNum > 1) {
            return new SearchResultBottom(moduleName, 16, 1);
        }
        return null;
    }

    @Override
    public List<ISearchItem> getShowItemList() {
        List<ISearchItem> showData = new ArrayList<>();
        // Only the first series becomes a row, and the title's obj points at that same item. The
        // exposure count still reports the full list size, so three series record 3 while one row
        // is shown.
        if (!Checker.isEmpty(seriesList)) {
            if (showType == TYPE_SEARCH) {
                SearchResultTitle title = getTitle();
                if (title != null) {
                    title.obj = seriesList.get(0);
                    showData.add(title);
                }
                ExposureRecorder.setExposureCount(16, (seriesList.size()));
                SearchedSeriesItem item = (seriesList.get(0));
                if (item != null) {
                    item.mIsLast = true;
                    showData.add(item);
                }
            }
        }
        return showData;
    }
}
