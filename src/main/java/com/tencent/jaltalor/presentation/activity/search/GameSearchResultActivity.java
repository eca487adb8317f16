/*
 * Shows paged search results for games that match a keyword from the launch intent, 20 per
 * request, in the list provided by PullAndRefreshActivity. onCreate reads the keyword, loads the
 * first page and sends an opening report. Each successful getDataList result either replaces the
 * adapter items on page 0 or appends them for later pages. It then advances mNextPageNo and copies
 * the end flag into mIsEnd for the base class.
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
import com.tencent.jaltalor.domain.interactor.search.SearchGames;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchGameAdapter;

public class GameSearchResultActivity extends PullAndRefreshActivity {
    /**
     * Extra key shared by startGameSearchResultActivity and onCreate.
     */
    private static final String SEARCH_GAME_KEY_WORD = "search_game_key_word";
    private static final String TAG = "GameSearchResultActivity";
    private SearchGameAdapter mSearchGameAdapter;
    private SearchGames mSearchGames;
    private String mSearchKeyword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Disabled before super.onCreate so the base class reads the setting during its own setup.
        enablePullToRefresh(false);
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.search_game_second_page_title));
        mSearchKeyword = getIntent().getStringExtra(SEARCH_GAME_KEY_WORD);
        getDataList(mNextPageNo);
        ReportConfig.newBuilder("10040507").report();
    }

    @Override
    protected void getDataList(int pageNum) {
        // Page 0 empties the held subscriptions before the new request is added.
        if (pageNum == 0) {
            mSubscriptions.clear();
        }
        if (mSearchGames == null) {
            mSearchGames = new SearchGames(mSearchKeyword);
        }
        // Each call builds a new SearchGames for the keyword and pages it with mNextPageNo and
        // size 20. Errors go to handleThrowable.
        mSubscriptions.add(new SearchGames(mSearchKeyword)
                .setPage(mNextPageNo, 20)
                .execute()
                .subscribe(searchedGames -> {
                            mSearchGameAdapter.setSearchedKeyWords(searchedGames.searchedKeys);
                            mViewBinding.animatedPathView.resetPath();
                            mList.setVisibility(View.VISIBLE);
                            // For example, a finished page 0 sets mNextPageNo to 1 for the next
                            // load.
                            mNextPageNo = pageNum + 1;
                            if (pageNum == 0) {
                                mSearchGameAdapter.refreshItems(searchedGames.mGameItems);
                                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                                    mPtrFrame.refreshComplete();
                                }
                                // The placeholder is visible only when the first page returns no
                                // games.
                                mViewBinding.phvView.setVisibility(searchedGames.mGameItems.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                mSearchGameAdapter.addItems(searchedGames.mGameItems);
                            }
                            mIsEnd = searchedGames.isEnd;
                            RecyclerViewStateUtils.setFooterViewState(mList, 1);
                            GLog.i(TAG, "SearchLives success, pageNum=" + pageNum);
                        },
                        handleThrowable));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is created once, on the base class's first request, and then reused.
        if (mSearchGameAdapter == null) {
            mSearchGameAdapter = new SearchGameAdapter(this);
        }
        return mSearchGameAdapter;
    }

    public static void startGameSearchResultActivity(Context context, String searchKey) {
        // A null or empty keyword is logged and the activity is not started.
        if (TextUtils.isEmpty(searchKey)) {
            GLog.e(TAG, "startLiveSearchResultActivity search key word is null");
            return;
        }
        Intent intent = new Intent(context, GameSearchResultActivity.class);
        intent.putExtra(SEARCH_GAME_KEY_WORD, searchKey);
        context.startActivity(intent);
    }


}
