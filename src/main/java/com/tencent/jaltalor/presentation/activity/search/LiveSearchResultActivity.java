/*
 * Shows the second-level search results for live streamers in a two-column grid, loading pages of
 * 20 from SearchLives for the keyword passed in the launching Intent. onCreate sets up the list,
 * reads the keyword and requests the current page. Each successful response either replaces the
 * list (first page) or appends to it, and stores the next page number and end flag in fields
 * inherited from PullAndRefreshActivity. Opening the page, clicking an item and destroying the
 * page each send a ReportConfig event tagged with SearchTrace.id.
 */
package com.tencent.jaltalor.presentation.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.domain.interactor.search.SearchLives;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterSpanSizeLookup;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchLiveAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate;

/**
 * 搜索结果二级页-主播
 */
public class LiveSearchResultActivity extends PullAndRefreshActivity implements SearchResultLiveAdapterDelegate.ResultLiveClickListenter {
    private static final String TAG = "LiveSearchResultActivity";

    /**
     * Intent extra key that startLiveSearchResultActivity writes and onCreate reads back.
     */
    private static final String SEARCH_LIVE_KEY_WORD = "search_live_key_word";

    /**
     * Created on the first load and reused for every later page; only its page settings change
     * between calls.
     */
    private SearchLives mSearchLives;
    private SearchLiveAdapter mSearchLiveAdapter;
    private String mSearchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, so the setting is already in place while the base
        // class's own creation code runs.
        enablePullToRefresh(false);
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.search_live_second_page_title));
        mViewBinding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
        setRecyclerLayoutManager();
        // Must be read before the first load, because SearchLives is built from this keyword once
        // and never rebuilt.
        mSearchKeyword = getIntent().getStringExtra(SEARCH_LIVE_KEY_WORD);
        getDataList(mNextPageNo);
        ReportConfig.newBuilder("25060101")
                .setExtras(SearchTrace.id)
                .report();
    }

    @Override
    protected void getDataList(int pageNum) {
        // Page 0 starts a fresh result list, so subscriptions held from earlier pages are cleared
        // first.
        if (pageNum == 0) {
            mSubscriptions.clear();
        }
        if (mSearchLives == null) {
            mSearchLives = new SearchLives(mSearchKeyword);
        }
        // Asks for 20 items per page; a failure goes to the inherited handleThrowable instead of
        // this callback.
        mSubscriptions.add(mSearchLives.setPage(mNextPageNo, 20).execute()
                .subscribe(searchedLives -> {
                    mSearchLiveAdapter.setSearchedKeyWords(searchedLives.searchedKeys);
                    mViewBinding.animatedPathView.resetPath();
                    mList.setVisibility(View.VISIBLE);
                    // Advanced only on success, so a failed request leaves mNextPageNo unchanged.
                    mNextPageNo = pageNum + 1;
                    // Page 0 replaces the items and shows the placeholder view only when the page
                    // is empty; for example, 20 results hide it and set mNextPageNo to 1. Later
                    // pages are appended and leave the placeholder alone.
                    if (pageNum == 0) {
                        mSearchLiveAdapter.refreshItems(searchedLives.getData());
                        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                            mPtrFrame.refreshComplete();
                        }
                        mViewBinding.phvView.setVisibility(searchedLives.getData().size() > 0 ? View.GONE : View.VISIBLE);

                    } else {
                        mSearchLiveAdapter.addItems(searchedLives.getData());
                    }
                    mIsEnd = searchedLives.isEnd;
                    RecyclerViewStateUtils.setFooterViewState(mList, 1);
                    GLog.i(TAG, "SearchLives success, pageNum=" + pageNum);
                }, handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (mSearchLiveAdapter == null) {
            mSearchLiveAdapter = new SearchLiveAdapter(this);
            mSearchLiveAdapter.setClickListener(this);
        }
        return mSearchLiveAdapter;
    }

    /**
     * Builds a two-column grid. mList.getAdapter() must already be a
     * HeaderAndFooterRecyclerViewAdapter at this point or the cast throws, so this has to run
     * after the list's adapter is set.
     */
    private void setRecyclerLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new HeaderAndFooterSpanSizeLookup(
                (HeaderAndFooterRecyclerViewAdapter) mList.getAdapter(), gridLayoutManager.getSpanCount())
        );
        // Adds a 3dp gap, which GridSpacingDecoration splits between the two columns.
        mList.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 3f)));
        mList.setLayoutManager(gridLayoutManager);
    }

    /**
     * 启动LiveSearchResultActivity
     */
    public static void startLiveSearchResultActivity(Context context, String keyword) {
        // A null or empty keyword only logs an error and opens nothing.
        if (TextUtils.isEmpty(keyword)) {
            GLog.e(TAG, "startLiveSearchResultActivity search key word is null");
            return;
        }
        Intent intent = new Intent(context, LiveSearchResultActivity.class);
        intent.putExtra(SEARCH_LIVE_KEY_WORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public void onLiveClick(GameLiveData.GameLiveItem liveItem) {
        // A null item reports nothing. The position is sent 1-based, so pos 0 is reported as 1,
        // and a missing videoCardInfo gives an empty program id.
        if (null != liveItem) {
            ReportConfig.newBuilder("25060202")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(liveItem.anchorId)
                    .setGameId(liveItem.appId)
                    .setProgramId(liveItem.videoCardInfo == null ? "" : liveItem.videoCardInfo.vid)
                    .setPosition(String.valueOf(liveItem.pos + 1))
                    .setAlgoFlagInfo(liveItem.algoData)
                    .report();
        }
    }

    /**
     * Splits the spacing between neighbouring cells by the parity of the adapter position: even
     * positions get half of it on the right, odd positions half on the left. With a spacing of 9
     * px, each side gets 4 px by integer division, so the gap between columns is 8 px.
     */
    private class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridSpacingDecoration(int i) {
            spacing = i;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if ((parent.getChildAdapterPosition(view) % 2) == 1) {
                outRect.left = spacing / 2;
            }
            if ((parent.getChildAdapterPosition(view) % 2) == 0) {
                outRect.right = spacing / 2;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the closing event after the base class has finished its own teardown.
        ReportConfig.newBuilder("25060102")
                .setExtras(SearchTrace.id)
                .report();
    }

    @Override
    public void onLiveShow(int pos, GameLiveData.GameLiveItem liveItem) {

    }

}
