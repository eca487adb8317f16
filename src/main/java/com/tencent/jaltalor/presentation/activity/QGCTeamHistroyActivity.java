package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.domain.interactor.qgc.GetTeamHistory;
import com.tencent.jaltalor.presentation.activity.personal.PersonalListActivity;
import com.tencent.jaltalor.presentation.widget.qgc.QGCTeamHistroyAdapter;

/**
 * 战队比赛历史
 */

public class QGCTeamHistroyActivity extends PersonalListActivity {

    public static final String TAG2 = "QGCTeamHistroyActivity";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_TEAM_ID = "teamId";
    /**
     * Page size passed once to GetTeamHistory.
     */
    protected static final int PAGE_SIZE = 10;
    private String appId;
    private int    teamId;

    private GetTeamHistory historyRequest;

    QGCTeamHistroyAdapter teamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.qgc_team_history_title));
        // Clears only the top padding and keeps the other three sides.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        // The intent must be read before the first load, because the request is built from appId
        // and teamId.
        readIntent();
        loadPage(currentPage);
    }

    private void readIntent() {
        Intent intent = getIntent();
        appId = intent.getStringExtra(EXTRA_APP_ID);
        teamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
    }

    @Override
    protected void loadPage(int page) {
        // Only page 0 runs pageSubscriptions.c() before adding the new request.
        if (page == 0) {
            pageSubscriptions.c();
        }
        // Built once from the first appId and teamId; later pages reuse it through setPage.
        if (historyRequest == null) {
            historyRequest = new GetTeamHistory(appId, teamId, PAGE_SIZE);
        }
        pageSubscriptions.a(historyRequest.setPage(page).execute().b(historyCallback, pageSubscriber));
    }

    /**
     * Initialized at construction, so it is set before onCreate triggers the first load.
     */
    rx.d.c_2 historyCallback = new TeamHistoryLoadedAction(this);

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The same adapter instance is returned on every call.
        if (teamAdapter == null) {
            teamAdapter = new QGCTeamHistroyAdapter(this);
        }
        return teamAdapter;
    }

    /**
     * teamId reads back as 0 and appId as null when they are missing.
     */
    public static void start(Context context, String appId, int teamId) {
        Intent intent = new Intent(context, QGCTeamHistroyActivity.class);
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        context.startActivity(intent);
    }
}
