/*
 * Shows anchor search results for the keyword passed in the fragment arguments, fetched in pages
 * of 20 through SearchAnchors. onAttach builds the adapter and registers a login callback that
 * reloads page 0 after a successful login. onCreateView starts a fresh search only when the
 * keyword is non-empty and differs from the stored one, so recreating the view with the same
 * keyword keeps the shown results. In getDataList, page 0 rebuilds the list, adding a hint row
 * first when the results are recommendations, and later pages append. The click callbacks only
 * send reports.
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
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.domain.interactor.search.SearchAnchors;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchAnchorAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultAnchorAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class AnchorSearchResultFragment extends PullAndRefreshFragment implements SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter {

    private static final String TAG = "AnchorSearchResultFragment";
    private SearchAnchorAdapter mSearchAnchorAdapter;
    private String mSearchKeyword;
    private List<ISearchItem> mSearchAnchorResultItems = new ArrayList<>();
    /**
     * True when the first page held recommended anchors rather than direct matches. Click reports
     * send it as "2" or "1".
     */
    private boolean mIsRecomm = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSearchAnchorAdapter = new SearchAnchorAdapter(mActivity);
        mSearchAnchorAdapter.setListenter(this);
        // The adapter shares the fragment's disposable container, which is cleared each time page
        // 0 is requested.
        mSearchAnchorAdapter.setCompositeDisposable(mCompositeDisposable);
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).addLoginCallback(new LoginCallback() {
                @Override
                public void onLoginFinished(int result, String errorTips, UserProfile userProfile) {
                    // Only a login result of 0 triggers a reload, and it restarts from the first
                    // page.
                    if (result == 0) {
                        mNextPageNo = 0;
                        getDataList(mNextPageNo);
                    }
                }

                @Override
                public void onAuth(int result, UserProfile userProfile) {

                }

                @Override
                public void onRefreshProfile(int result, UserProfile userProfile) {

                }

                @Override
                public void onLogout() {

                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pull to refresh is turned off; later pages come from mNextPageNo.
        enablePullToRefresh(false);
        super.onCreateView(inflater, container, savedInstanceState);
        mViewBinding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
        String keyword = getArguments().getString("search_key_word");
        // An empty keyword, or the same one as before, skips the new request.
        if (!Checker.isEmpty(keyword) && !keyword.equals(mSearchKeyword)) {
            mSearchKeyword = keyword;
            mViewBinding.animatedPathView.animatePath();
            // Empties the visible list and starts the loading animation before page 0 is
            // requested.
            mSearchAnchorResultItems.clear();
            mSearchAnchorAdapter.refreshItems(mSearchAnchorResultItems);
            getDataList(0);
        }

        ReportConfig.newBuilder("25050101")
                .setExtras(SearchTrace.id).report();

        return mViewBinding.root;
    }

    @Override
    protected void getDataList(int pageNum) {
        if (pageNum == 0) {
            // Clearing on page 0 disposes requests still pending for an earlier keyword, so their
            // late results never reach the list.
            mCompositeDisposable.clear();
        }
        mCompositeDisposable.add(new SearchAnchors(mSearchKeyword, pageNum, 20).execute().subscribe(searchedAnchors -> {

            mSearchAnchorAdapter.setSearchedKeyWords(searchedAnchors.searchedKeys);
            mViewBinding.animatedPathView.resetPath();
            mList.setVisibility(View.VISIBLE);
            // The next page comes from the requested one. For example, a reply for page 2 sets
            // mNextPageNo to 3.
            mNextPageNo = pageNum + 1;
            if (pageNum == 0) {  // 第一页刷新
                mSearchAnchorResultItems.clear();
                // An empty first page shows the placeholder view, and the adapter still gets the
                // cleared list.
                if (Checker.isEmpty(searchedAnchors.anchorList)) {
                    mViewBinding.phvView.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.phvView.setVisibility(View.GONE);
                    // 没有搜索结果
                    if (searchedAnchors.isRecomm) {
                        // When the results are recommendations, the hint row is inserted first, so
                        // real anchors start at position 1.
                        mSearchAnchorResultItems.add(new SearchBlankItem(
                                mActivity.getResources().getString(R.string.search_no_content_hint)));
                    }
                    mSearchAnchorResultItems.addAll(searchedAnchors.anchorList);
                }

                mSearchAnchorAdapter.refreshItems(mSearchAnchorResultItems);
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }

                mIsRecomm = searchedAnchors.isRecomm;
                mSearchAnchorAdapter.setRecomm(mIsRecomm);
                // Reports the total count, whether the results are recommended ("2") or direct
                // ("1"), and mJumpSource.
                ReportConfig.newBuilder("25020201").setExtras(SearchTrace.id)
                        .setRaceId(String.valueOf(searchedAnchors.totalCount))
                        .setTeamId(searchedAnchors.isRecomm ? "2" : "1")
                        .setNewsId(String.valueOf(mJumpSource))
                        .report();
            } else {  //下一页数据
                // Later pages go straight into the adapter; mSearchAnchorResultItems keeps only
                // the first page.
                mSearchAnchorAdapter.addItems(searchedAnchors.anchorList);
            }

            // The end flag comes from the server, not from counting items.
            mIsEnd = searchedAnchors.isEnd;
            RecyclerViewStateUtils.setFooterViewState(mList, 1);
            GLog.i(TAG, "SearchLives success, pageNum=" + pageNum);
        }, handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return mSearchAnchorAdapter;
    }

    @Override
    public void onAnchorRootClick(SearchAnchorItem item) {
        if (item != null) {
            // A root click only reports; the item's position and algorithm data go into the event.
            ReportConfig.newBuilder("160006023070")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(item.anchorId)
                    .setMatchId(String.valueOf(item.pos))
                    .setTeamId(mIsRecomm ? "2" : "1")
                    .setAlgoFlagInfo(item.algoData)
                    .report();
        }
    }

    @Override
    public void onAnchorFollowClick(SearchAnchorItem item, boolean isRecommendAnchor) {
        if (item == null) {
            return;
        }

        // Recommended and direct anchors report under different event ids.
        if (isRecommendAnchor) {
            ReportConfig.newBuilder("160006023020")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(item.anchorId)
                    .setAlgoFlagInfo(item.algoData)
                    .report();
        } else {
            ReportConfig.newBuilder("160006023010")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(item.anchorId)
                    .setAlgoFlagInfo(item.algoData)
                    .report();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLog.i(TAG, "onDestroy");
        // Sends a report when the fragment is destroyed.
        ReportConfig.newBuilder("25050102").setExtras(SearchTrace.id).report();
    }
}
