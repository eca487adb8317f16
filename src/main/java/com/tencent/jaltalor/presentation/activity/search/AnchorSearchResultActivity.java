/*
 * Shows paged search results for anchors that match a keyword passed in the launch intent, 20 per
 * request, in a list managed by the PullAndRefreshActivity base. onCreate reads the keyword and
 * asks for the first page. getDataList then replaces or appends adapter items and updates the
 * shared mNextPageNo and mIsEnd fields. A successful login reloads from page 0. Opening and
 * closing the page, and clicks on a result or its follow button, each send a report tagged with
 * SearchTrace.id.
 */
package com.tencent.jaltalor.presentation.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.domain.interactor.search.SearchAnchors;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchAnchorAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultAnchorAdapterDelegate;

public class AnchorSearchResultActivity extends PullAndRefreshActivity implements SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter{
    /**
     * Extra key written by startAnchorSearchResultActivity and read back in onCreate, so both
     * sides must use this same constant.
     */
    private static final String SEARCH_ANCHOR_KEY_WORD = "search_anchor_key_word";
    private static final String TAG = "AnchorSearchResultActivity";
    private SearchAnchorAdapter mSearchAnchorAdapter;
    private String mSearchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        enablePullToRefresh(false);
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.search_anchor_second_page_title));
        // Null if the activity was started without the extra; only the static starter checks for
        // an empty keyword.
        mSearchKeyword = getIntent().getStringExtra(SEARCH_ANCHOR_KEY_WORD);
        getDataList(mNextPageNo);
        addLoginCallback(new LoginCallback() {
            @Override
            public void onAuth(int result, UserProfile profile) {

            }

            @Override
            public void onRefreshProfile(int result, UserProfile profile) {

            }

            @Override
            public void onLoginFinished(int result, String from, UserProfile profile) {
                // Only a result of 0 triggers a reload. Other results leave the list as it is.
                if (result == 0) {
                    // Resetting to 0 makes getDataList take its first-page branch, so the list is
                    // replaced rather than appended to.
                    mNextPageNo = 0;
                    getDataList(mNextPageNo);
                }
            }

            @Override
            public void onLogout() {

            }
        });
        ReportConfig.newBuilder("25050101").setExtras(SearchTrace.id).report();
    }


    @Override
    protected void getDataList(int pageNum) {
        // A first-page load empties mSubscriptions before subscribing, so requests still held from
        // earlier pages are not kept alongside the new one.
        if(pageNum == 0){
            mSubscriptions.clear();
        }
        // The request is built from mNextPageNo with a page size of 20. Failures go to the base
        // class's handleThrowable.
        mSubscriptions.add(new SearchAnchors(mSearchKeyword, mNextPageNo, 20).execute()
                .subscribe(searchedAnchors -> {
                            mSearchAnchorAdapter.setSearchedKeyWords(searchedAnchors.searchedKeys);
                            mViewBinding.animatedPathView.resetPath();
                            mList.setVisibility(View.VISIBLE);
                            // The page counter advances from the page asked for, so a finished
                            // page 0 sets the next request to page 1.
                            mNextPageNo = pageNum + 1;
                            // Page 0 replaces the adapter contents and ends any pull-to-refresh in
                            // progress. Later pages append.
                            if (pageNum == 0) {
                                mSearchAnchorAdapter.refreshItems(searchedAnchors.anchorList);
                                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                                    mPtrFrame.refreshComplete();
                                }
                                // The placeholder view appears only when the first page comes back
                                // empty, for example 0 anchors shows it and 3 anchors hides it.
                                mViewBinding.phvView.setVisibility(searchedAnchors.anchorList.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                mSearchAnchorAdapter.addItems(searchedAnchors.anchorList);
                            }
                            // The end flag comes from the server response, not from the size of
                            // the returned list.
                            mIsEnd = searchedAnchors.isEnd;
                            RecyclerViewStateUtils.setFooterViewState(mList, 1);
                            GLog.i(TAG, "SearchLives success, pageNum=" + pageNum);
                        },
                        handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is created once and reused, so the click listener is attached only on first
        // creation.
        if (mSearchAnchorAdapter == null) {
            mSearchAnchorAdapter = new SearchAnchorAdapter(this);
            mSearchAnchorAdapter.setListenter(this);
        }
        // Hands the adapter the current compositeDisposable on every call, even when the adapter
        // already exists.
        mSearchAnchorAdapter.setCompositeDisposable(this.compositeDisposable);
        return mSearchAnchorAdapter;
    }

    public static void startAnchorSearchResultActivity(Context context, String searchKey) {
        // A null or empty keyword logs an error and returns without starting anything.
        if (TextUtils.isEmpty(searchKey)) {
            GLog.e(TAG, "startLiveSearchResultActivity search key word is null");
            return;
        }
        Intent intent = new Intent(context, AnchorSearchResultActivity.class);
        intent.putExtra(SEARCH_ANCHOR_KEY_WORD, searchKey);
        context.startActivity(intent);
    }

    /**
     * 非关注按钮及头像姓名区域点击
     */
    @Override
    public void onAnchorRootClick(SearchAnchorItem anchorItem) {

        if(anchorItem != null) {
            ReportConfig.newBuilder("25050202")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(anchorItem.anchorId)
                    .setAlgoFlagInfo(anchorItem.algoData)
                    .report();
        }

    }

    /**
     * 关注、取消关注按钮点击
     */
    @Override
    public void onAnchorFollowClick(SearchAnchorItem anchorItem, boolean isFollow) {
        if(anchorItem == null){
            return;
        }

        // Follow and unfollow send different report ids with the same anchor id and algorithm
        // data.
        if(isFollow){
            //关注
            ReportConfig.newBuilder("25050204")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(anchorItem.anchorId)
                    .setAlgoFlagInfo(anchorItem.algoData)
                    .report();
        }else{
            //取消关注
            ReportConfig.newBuilder("25050203")
                    .setExtras(SearchTrace.id)
                    .setAnchorId(anchorItem.anchorId)
                    .setAlgoFlagInfo(anchorItem.algoData)
                    .report();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReportConfig.newBuilder("25050102")
                .setExtras(SearchTrace.id)
                .report();
    }


}
