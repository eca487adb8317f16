/*
 * Shows the second-level search results for program series, loading 20 items per page through a
 * new SearchSeries for the keyword in the launching Intent. Each success replaces the adapter's
 * items (page 0) or extends them, and stores the next page number and end flag in inherited
 * fields. While more pages remain, it also sets the list footer so that a tap loads the next page.
 * A static set shared by all instances records which items were exposed, and onDestroy empties it.
 */
package com.tencent.jaltalor.presentation.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.domain.interactor.search.SearchSeries;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchResultSeriesAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchSeriesAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * 搜索结果二级页-节目合辑
 */
@ClassMetaLists(tags = "series_search_result", main = "节目搜索二级页面")
public class SeriesSearchResultActivity extends PullAndRefreshActivity implements SearchResultSeriesAdapterDelegate.OnSeriesItemClickListener {
    private static final String SEARCH_SERIES_KEY_WORD = "search_series_key_word";
    private static final String TAG = "DemandSearchResultActivity";
    /**
     * Exposure record shared by every instance because it is static; hasExposure fills it and
     * clear empties it.
     */
    private static Set<Object> set = new HashSet<>();

    private String mSearchKeyword;
    private SearchSeriesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        enablePullToRefresh(false);
        super.onCreate(savedInstanceState);
        setBackground(Color.WHITE);
        setTitle(getResources().getString(R.string.search_series_second_page_title));
        mSearchKeyword = getIntent().getStringExtra(SEARCH_SERIES_KEY_WORD);
        getDataList(mNextPageNo);
        ReportConfig.newBuilder("25080101")
                .setExtras(SearchTrace.id)
                .report();
    }

    @Override
    protected void getDataList(int pageNum) {
        if (pageNum == 0) {
            mSubscriptions.clear();
        }
        // A new SearchSeries is built for every page request, so the keyword and page are fixed
        // per request.
        mSubscriptions.add(new SearchSeries(mSearchKeyword, mNextPageNo, 20)
                .execute()
                .subscribe(searchedSeries -> {
                    mAdapter.setSearchedKeyWords(searchedSeries.searchedKeys);
                    mViewBinding.animatedPathView.resetPath();
                    mList.setVisibility(View.VISIBLE);
                    // Advanced only on success, so a failed request leaves mNextPageNo unchanged.
                    mNextPageNo = pageNum + 1;
                    if (pageNum == 0) {
                        mAdapter.refreshItems(searchedSeries.seriesList);
                        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                            mPtrFrame.refreshComplete();
                        }
                        // The placeholder is shown only when the first page comes back empty.
                        mViewBinding.phvView.setVisibility(searchedSeries.seriesList.size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        mAdapter.addItems(searchedSeries.seriesList);
                    }
                    mIsEnd = searchedSeries.isEnd;
                    RecyclerViewStateUtils.setFooterViewState(mList, 1);
                    // Re-armed after every page that is not the last. The runnable reads
                    // mNextPageNo when tapped, so it loads the page after the latest success.
                    if (!mIsEnd) {
                        RecyclerViewStateUtils.clickToLoadState(this, mList, new Runnable() {
                            @Override
                            public void run() {
                                getDataList(mNextPageNo);
                            }
                        });
                    }
                    GLog.i(TAG, "SearchDemands success, pageNum=" + pageNum);
                }, handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new SearchSeriesAdapter(this);
            mAdapter.setClickListener(this);
        }
        return mAdapter;
    }

    /**
     * 启动节目合辑二级页
     */
    public static void startSeriesSearchResultActivity(Context context, String keyword) {
        // A null or empty keyword only logs an error and opens nothing.
        if (TextUtils.isEmpty(keyword)) {
            GLog.e(TAG, "startDemandSearchResultActivity search key word is null");
            return;
        }
        Intent intent = new Intent(context, SeriesSearchResultActivity.class);
        intent.putExtra(SEARCH_SERIES_KEY_WORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the static exposure record, so the next opening of the page starts without
        // earlier entries.
        clear();
        ReportConfig.newBuilder("25080102")
                .setExtras(SearchTrace.id)
                .report();
    }

    /**
     * 节目合辑点击事件
     */
    @Override
    public void onSeriesClick(SearchedSeriesItem item) {

    }

    /**
     * 清除曝光记录set
     */
    public static void clear() {
        set.clear();
    }

    /**
     * 是否曝光过，未曝光过则记录
     */
    public static boolean hasExposure(Object position) {
        // Null counts as already exposed and is never stored. Otherwise the first call for a key
        // records it and returns false; for example, hasExposure(3) gives false, then true on
        // every later call until clear runs. Keys match by equals and hashCode.
        if (position == null) {
            return true;
        }
        boolean flag = set.contains(position);
        if (!flag) {
            set.add(position);
        }
        return flag;
    }
}
