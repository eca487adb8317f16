/*
 * Paged list screen for one team's matches in one tournament, built on the pull-to-refresh base.
 * startQGCTeamScheduleActivity puts the tournament, app and team ids into the intent. getAdapter
 * reads them back, and the interactor built from them fetches PAGE_SIZE rows per call.
 * handleGetSuccess decides from the page number in the response whether to replace the rows or
 * append them, and which page comes next.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeagueTeamSchedule;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueTeamSchedule;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.league.LeagueTeamScheduleAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

/**
 * QGC战队赛程: the matches of one team in one tournament, page by page.
 */
public class LeagueTeamScheduleActivity extends PullAndRefreshActivity {

    /**
     * Rows asked for per page request.
     */
    protected static final int PAGE_SIZE = 10;
    public static final String TOURNAMENTID = "tournamentId";
    public static final String APPID = "appId";
    public static final String TEAMID = "teamId";

    /**
     * These are filled from the intent by initData. Missing int extras read as 0.
     */
    private int tournamentId;
    private String appId;
    private int teamId;

    private LeagueTeamScheduleAdapter scheduleAdapter;
    private GetLeagueTeamSchedule mGetLeagueTeamSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.qgc_team_schedule_title));
        // mNextPageNo belongs to the base class. The first load asks for whatever page it holds at
        // creation.
        getDataList(mNextPageNo);
    }

    private void initData() {
        Intent intent = getIntent();
        tournamentId = intent.getIntExtra(TOURNAMENTID, 0);
        appId = intent.getStringExtra(APPID);
        teamId = intent.getIntExtra(TEAMID, 0);
    }

    @Override
    protected void getDataList(int pageNo) {
        // A page-0 request is a fresh load. Clearing the subscriptions drops earlier page requests
        // still running, so their results cannot land after the refreshed rows.
        if (pageNo == 0) {
            mSubscriptions.clear();
        }
        if (mGetLeagueTeamSchedule == null) {
            // Built once with the ids read by initData, so getAdapter must have run before the
            // first load. Only the page number changes between calls.
            mGetLeagueTeamSchedule = new GetLeagueTeamSchedule(tournamentId, appId, teamId, PAGE_SIZE);
        }
        mSubscriptions.add(mGetLeagueTeamSchedule.setPageNo(pageNo)
                .execute()
                .subscribe(handleGetSuccess, handleThrowable));
    }

    Consumer<LeagueTeamSchedule> handleGetSuccess = new Consumer<LeagueTeamSchedule>() {
        @Override
        public void accept(LeagueTeamSchedule schedule) {
            mViewBinding.animatedPathView.resetPath();
            mList.setVisibility(View.VISIBLE);
            // The next page is taken from the page the response answers, not from the last page
            // asked for. A response to page 2 sets mNextPageNo to 3.
            int requestPageNo = schedule.requestPageNo;
            mNextPageNo = requestPageNo + 1;
            // Page 0 replaces every row, ends a running pull-to-refresh and shows the placeholder
            // only when the page is empty. Other pages are appended.
            if (requestPageNo == 0) {
                scheduleAdapter.refreshItems(schedule.detailList);
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }
                mViewBinding.phvView.setVisibility(schedule.detailList.size() > 0 ? View.GONE : View.VISIBLE);
            } else {
                scheduleAdapter.addItems(schedule.detailList);
            }
            // The server's end flag decides whether more pages may be asked for.
            mIsEnd = schedule.isEnd;
            RecyclerViewStateUtils.setFooterViewState(mList, 1);
        }
    };

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The intent ids are read here as well as used for the adapter's team id.
        initData();
        if (scheduleAdapter == null) {
            scheduleAdapter = new LeagueTeamScheduleAdapter();
            scheduleAdapter.setTeamId(teamId);
        }
        return scheduleAdapter;
    }

    public static void startQGCTeamScheduleActivity(Context from, int tournamentId, String appId, int teamId) {
        Intent intent = new Intent(from, LeagueTeamScheduleActivity.class);
        intent.putExtra(TOURNAMENTID, tournamentId);
        intent.putExtra(APPID, appId);
        intent.putExtra(TEAMID, teamId);
        from.startActivity(intent);
    }
}
