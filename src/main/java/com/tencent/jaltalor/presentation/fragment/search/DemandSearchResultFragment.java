/*
 * Shows search results for videos matching the keyword from the fragment arguments, fetched in
 * pages of 20 through SearchDemands. A new search starts only when the keyword is non-empty and
 * differs from the stored one. Page 0 rebuilds the list, adding a hint row first when the results
 * are recommendations, and later pages are appended to the adapter. After each page that is not
 * the last, the list footer is set to a tap-to-load state that requests mNextPageNo. Item clicks
 * only send a report.
 */
package com.tencent.jaltalor.presentation.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.domain.interactor.search.SearchDemands;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchDemandAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultDemandAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class DemandSearchResultFragment extends PullAndRefreshFragment implements SearchResultDemandAdapterDelegate.OnDemandItemClickListener {
    private String mSearchKeyword;
    private static final String TAG = "DemandSearchResultActivity";
    private SearchDemandAdapter mAdapter;
    private List<ISearchItem> mSearchDemandResultItems = new ArrayList<>();
    /**
     * Set from the first page. It chooses the click event id and the "2" or "1" team value.
     */
    private boolean mIsRecomm = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAdapter = new SearchDemandAdapter(mActivity);
        mAdapter.setClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        enablePullToRefresh(false);
        super.onCreateView(inflater, container, savedInstanceState);
        mViewBinding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
        String keyword = getArguments().getString("search_key_word");
        // Reopening with the same keyword keeps the current results and sends no request.
        if (!Checker.isEmpty(keyword) && !keyword.equals(mSearchKeyword)) {
            mSearchKeyword = keyword;
            mViewBinding.animatedPathView.animatePath();
            mSearchDemandResultItems.clear();
            mAdapter.refreshItems(mSearchDemandResultItems);
            getDataList(0);
        }
        ReportConfig.newBuilder("25070101").setExtras(SearchTrace.id).report();
        return mViewBinding.root;
    }

    @Override
    protected void getDataList(int pageNum) {
        if (pageNum == 0) {
            // Page 0 disposes older requests so that results for a previous keyword cannot
            // overwrite the new list.
            mCompositeDisposable.clear();
        }
        mCompositeDisposable.add(new SearchDemands(mSearchKeyword, pageNum, 20).execute().subscribe(searchedDemands -> {

            mAdapter.setSearchedKeyWords(searchedDemands.searchedKeys);
            mViewBinding.animatedPathView.resetPath();
            mList.setVisibility(View.VISIBLE);
            // Stores the next page to fetch. For example, a reply for page 0 sets mNextPageNo to
            // 1.
            mNextPageNo = pageNum + 1;
            if (pageNum == 0) {  // 第一页刷新
                mSearchDemandResultItems.clear();
                // No items shows the placeholder view, and the adapter is refreshed with the
                // cleared list.
                if (Checker.isEmpty(searchedDemands.demandItemList)) {
                    mViewBinding.phvView.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.phvView.setVisibility(View.GONE);
                    // 没有搜索结果
                    if (searchedDemands.isRecomm) {
                        // The hint row comes before recommended items, so they start at position
                        // 1.
                        mSearchDemandResultItems.add(new SearchBlankItem(
                                mActivity.getResources().getString(R.string.search_no_content_hint)));
                    }
                    mSearchDemandResultItems.addAll(searchedDemands.demandItemList);
                }

                mAdapter.refreshItems(mSearchDemandResultItems);
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }

                mIsRecomm = searchedDemands.isRecomm;
                ReportConfig.newBuilder("25020401").setExtras(SearchTrace.id)
                        .setRaceId(String.valueOf(searchedDemands.totalCount))
                        .setTeamId(mIsRecomm ? "2" : "1")
                        .setNewsId(String.valueOf(mJumpSource))
                        .report();
            } else {  //下一页数据
                // Later pages are appended only to the adapter, not to mSearchDemandResultItems.
                mAdapter.addItems(searchedDemands.demandItemList);
            }

            mIsEnd = searchedDemands.isEnd;
            RecyclerViewStateUtils.setFooterViewState(mList, 1);
            // While more pages remain, tapping the footer loads the next one. On the last page the
            // footer keeps state 1.
            if (!mIsEnd) {
                RecyclerViewStateUtils.clickToLoadState(mActivity, mList, () -> getDataList(mNextPageNo));
            }
            GLog.i(TAG, "SearchDemands success, pageNum=" + pageNum);
        },handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onDemandClick(SearchDemandItem item) {
        if (item != null) {
            // The event id depends on whether the first page was recommended, and the report
            // carries the uploader uid, video id and position.
            ReportConfig.newBuilder(mIsRecomm ? "160008025020" : "160008025010")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(item.mUid)
                    .setVideoId(item.mVid)
                    .setMatchId(String.valueOf(item.pos))
                    .setTeamId(mIsRecomm ? "2" : "1")
                    .report();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends a report when the fragment is destroyed.
        ReportConfig.newBuilder("25070102").setExtras(SearchTrace.id).report();
    }
}
