package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.domain.interactor.league.GetTeamSchedule;
import com.tencent.jaltalor.presentation.activity.personal.PersonalListActivity;
import com.tencent.jaltalor.presentation.widget.qgc.QgcScheduleAdapter;

import rx.functions.Action1;

/**
 * 赛事战队信息赛程列表
 */
public class QGCTeamScheduleActivity extends PersonalListActivity {

    public static final String TAG = "QGCTeamScheduleActivity";
    protected static final int PAGE_SIZE = 10;
    public static final String EXTRA_TOURNAMENT_ID = "tournamentId";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_TEAM_ID = "teamId";
    QgcScheduleAdapter scheduleAdapter;
    Action1 subscriber = new ScheduleSubscriber(this);
    private int tournamentId;
    private String appId;
    private int teamId;
    private GetTeamSchedule request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.qgc_team_schedule_title));
        recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        readExtras();
        loadPage(currentPage);
    }

    /**
     * This must run before the first loadPage, because the request captures these ids when it is
     * first built. Missing int extras read as 0, and a missing appId reads as null.
     */
    private void readExtras() {
        Intent intent = getIntent();
        tournamentId = intent.getIntExtra(EXTRA_TOURNAMENT_ID, 0);
        appId = intent.getStringExtra(EXTRA_APP_ID);
        teamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
    }

    @Override
    protected void loadPage(int page) {
        // Page 0 is a refresh, so subscriptions from earlier pages are dropped first.
        if (page == 0) { //刷新
            subscriptions.c();
        }
        // One request object is built and then reused for every page, with 10 items per page.
        if (request == null) {
            request = new GetTeamSchedule(tournamentId, appId, teamId, PAGE_SIZE);
        }
        subscriptions.a(request.execute(page).a().b(subscriber, pageSubscriber));
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        if (scheduleAdapter == null) {
            scheduleAdapter = new QgcScheduleAdapter();
        }
        return scheduleAdapter;
    }

    /**
     * Keys must match the ones readExtras reads.
     */
    public static void launch(Context context, int tournamentId, String appId, int teamId) {
        Intent intent = new Intent(context, QGCTeamScheduleActivity.class);
        intent.putExtra(EXTRA_TOURNAMENT_ID, tournamentId);
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        context.startActivity(intent);
    }
}
