/*
 * Shows paged search results for content items that match a keyword from the launch intent, 20 per
 * request, in the list provided by PullAndRefreshActivity. onCreate reads the keyword and loads
 * the first page. Each successful getDataList call replaces or appends items and advances
 * mNextPageNo. While more pages remain, it also installs a click-to-load footer that calls
 * getDataList again. Opening, closing and tapping an item each send a report tagged with
 * SearchTrace.id.
 */
package com.tencent.jaltalor.presentation.activity.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.domain.interactor.search.SearchDemands;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchDemandAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultDemandAdapterDelegate;

@SuppressLint("ActivityRouterAnnotationDetector")
public class DemandSearchResultActivity extends PullAndRefreshActivity implements SearchResultDemandAdapterDelegate.OnDemandItemClickListener {

    /**
     * Shared between startDemandSearchResultActivity, which writes the keyword, and onCreate,
     * which reads it.
     */
    private static final String SEARCH_DEMAND_KEY_WORD = "search_demand_key_word";
    private static final String TAG = "DemandSearchResultActivity";
    private SearchDemandAdapter mAdapter;
    private String mSearchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the base class sees pull-to-refresh as disabled while
        // it sets itself up.
        enablePullToRefresh(false);
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.search_demand_second_page_title));
        mSearchKeyword = getIntent().getStringExtra(SEARCH_DEMAND_KEY_WORD);
        getDataList(mNextPageNo);
        ReportConfig.newBuilder("25070101").setExtras(SearchTrace.id).report();
    }


    @Override
    protected void getDataList(int pageNum) {
        // A fresh first page empties the held subscriptions before the new request is added.
        if (pageNum == 0) {
            mSubscriptions.clear();
        }
        // The request uses mNextPageNo and a fixed page size of 20. Errors go to the inherited
        // handleThrowable.
        mSubscriptions.add(new SearchDemands(mSearchKeyword, mNextPageNo, 20).execute()
                .subscribe(searchedDemands -> {
                            mAdapter.setSearchedKeyWords(searchedDemands.searchedKeys);
                            mViewBinding.animatedPathView.resetPath();
                            mList.setVisibility(View.VISIBLE);
                            // The counter moves on from the page that was asked for, so after page
                            // 2 arrives the next load asks for page 3.
                            mNextPageNo = pageNum + 1;
                            if (pageNum == 0) {
                                mAdapter.refreshItems(searchedDemands.demandItemList);
                                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                                    mPtrFrame.refreshComplete();
                                }
                                // The empty-state view shows only when the first page has no
                                // items.
                                mViewBinding.phvView.setVisibility(searchedDemands.demandItemList.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                mAdapter.addItems(searchedDemands.demandItemList);
                            }
                            mIsEnd = searchedDemands.isEnd;
                            RecyclerViewStateUtils.setFooterViewState(mList, 1);
                            // While more pages remain, the footer is set to click-to-load. Its
                            // Runnable reads mNextPageNo when tapped, so it fetches whichever page
                            // follows the last one loaded.
                            if (!mIsEnd) {
                                RecyclerViewStateUtils.clickToLoadState(DemandSearchResultActivity.this, mList, new Runnable() {
                                    @Override
                                    public void run() {
                                        getDataList(mNextPageNo);
                                    }
                                });
                            }
                            GLog.i(TAG, "SearchDemands success, pageNum=" + pageNum);
                        },
                        handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Built lazily on first request and then reused, with this activity as its item click
        // listener.
        if (mAdapter == null) {
            mAdapter = new SearchDemandAdapter(this);
            mAdapter.setClickListener(this);
        }
        return mAdapter;
    }


    public static void startDemandSearchResultActivity(Context context, String searchKey) {
        // Rejects a null or empty keyword with a log entry and does not launch the activity.
        if (TextUtils.isEmpty(searchKey)) {
            GLog.e(TAG, "startDemandSearchResultActivity search key word is null");
            return;
        }
        Intent intent = new Intent(context, DemandSearchResultActivity.class);
        intent.putExtra(SEARCH_DEMAND_KEY_WORD, searchKey);
        context.startActivity(intent);
    }


    @Override
    public void onDemandClick(SearchDemandItem demandItem) {
        //内容的二级页点击
        if(demandItem != null){
            // Sends nothing for a null item. Otherwise it reports the item's user id and video id.
            ReportConfig.newBuilder("25070202")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(demandItem.mUid)
                    .setVideoId(demandItem.mVid)
                    .report();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReportConfig.newBuilder("25070102")
                .setExtras(SearchTrace.id)
                .report();
    }
}
