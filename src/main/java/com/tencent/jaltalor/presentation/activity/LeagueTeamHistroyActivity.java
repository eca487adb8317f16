/*
 * Shows a league team's paged match history, with PullAndRefreshActivity supplying the list,
 * pull-to-refresh, paging state and subscriptions. getAdapter reads the app and team ids from the
 * intent and builds the adapter. getDataList requests a page through one reused
 * GetLeagueTeamHistory. handleGetSuccess then replaces the rows for page 0 or appends them for
 * later pages, while advancing mNextPageNo and mIsEnd.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.league.LeagueTeamHistory;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueTeamHistory;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.league.LeagueTeamHistoryAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

/**
 * QGC队史
 */
public class LeagueTeamHistroyActivity extends PullAndRefreshActivity {

    public static final String TAG = "LeagueTeamHistroyActivity";
    /**
     * Page size passed to GetLeagueTeamHistory for every request.
     */
    protected static final int PAGE_SIZE = 10;
    /**
     * appId
     */
    public static final String APPID = "appId";
    /**
     * 战队id
     */
    public static final String TEAMID = "teamId";

    private String appId;
    private int teamId;

    private LeagueTeamHistoryAdapter historyAdapter;

    private GetLeagueTeamHistory mGetLeagueTeamHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.qgc_team_history_title));
        mList.setPadding(mList.getPaddingLeft(), 0, mList.getPaddingRight(), mList.getPaddingBottom());
        // Loads from mNextPageNo. The appId and teamId used here and in the report below are
        // filled only by initData, which runs from getAdapter.
        getDataList(mNextPageNo);
        ReportConfig.newBuilder("50020601").setOpertype("1").setGameId(appId).setTeamId(String.valueOf(teamId)).report();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Called only from getAdapter; a missing team id becomes 0.
     */
    private void initData() {
        Intent intent = getIntent();
        appId = intent.getStringExtra(APPID);
        teamId = intent.getIntExtra(TEAMID, 0);
    }

    @Override
    protected void getDataList(int pageNo) {
        // A request for page 0 first disposes pending requests, so an older page cannot land after
        // the new first page.
        if (pageNo == 0) {
            mSubscriptions.clear();
        }
        // Built once with the ids known at that time; later calls only change the page number on
        // the same object.
        if (mGetLeagueTeamHistory == null) {
            mGetLeagueTeamHistory = new GetLeagueTeamHistory(appId, teamId, PAGE_SIZE);
        }
        mSubscriptions.add(mGetLeagueTeamHistory.setPageNo(pageNo)
                .execute()
                .subscribe(handleGetSuccess, handleThrowable));
    }

    /**
     * 获取成功, 界面对应的数据填充
     */
    Consumer<LeagueTeamHistory> handleGetSuccess = new Consumer<LeagueTeamHistory>() {
        @Override
        public void accept(LeagueTeamHistory leagueTeamHistory) {
            mViewBinding.animatedPathView.resetPath();
            mList.setVisibility(View.VISIBLE);
            // The response carries the page it answered, and the next page is that number plus
            // one; for example, page 0 sets mNextPageNo to 1. The pre-increment also changes the
            // response's own field, which is why the requested number is saved first.
            int requestPageNo = leagueTeamHistory.requestPageNo;
            mNextPageNo = ++leagueTeamHistory.requestPageNo;
            // Page 0 replaces all rows, ends a running pull refresh, and shows the empty
            // placeholder when no battles came back. Later pages append.
            if (requestPageNo == 0) {
                historyAdapter.refreshItems(leagueTeamHistory.battleHistoryList);
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }
                mViewBinding.phvView.setVisibility(leagueTeamHistory.battleHistoryList.size() > 0 ? View.GONE : View.VISIBLE);
            } else {
                historyAdapter.addItems(leagueTeamHistory.battleHistoryList);
            }
            mIsEnd = leagueTeamHistory.isEnd;
            GLog.i(TAG, "handleGetUserCompetesSuccess requestPageNo=" + requestPageNo + ", isEnd="+mIsEnd);
            RecyclerViewStateUtils.setFooterViewState(mList, 1);
        }
    };

    /**
     * Only sends the failure report; this override receives no throwable.
     */
    @Override
    protected void handleThrowable() {
        ReportConfig.newBuilder("50020602").setOpertype("9").setGameId(appId).setTeamId(String.valueOf(teamId)).report();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // initData runs here so the adapter receives the intent ids. The adapter is created once
        // and reused afterwards.
        initData();
        if (historyAdapter == null) {
            historyAdapter = new LeagueTeamHistoryAdapter(this, appId, teamId);
        }
        return historyAdapter;
    }

    /**
     * 启动QGC战队名片历史比赛
     *
     * @param appId  AppId
     * @param teamId 战队id
     */
    public static void startQGCTeamHistoryActivity(Context from, String appId, int teamId) {
        // Passes both ids under the keys initData reads.
        Intent intent = new Intent(from, LeagueTeamHistroyActivity.class);
        intent.putExtra(APPID, appId);
        intent.putExtra(TEAMID, teamId);
        from.startActivity(intent);
    }
}
