/*
 * List screen for a team's players, built on the pull-to-refresh base. The players come whole in
 * the intent that startTeamMemberActivity builds, so every load, first or pulled, rereads that
 * extra and fills the adapter at once. No request is made.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeaguePlayer;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.league.LeagueTeamMemberAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * QGC战队成员: all players of a team card, handed over by the card; nothing is loaded.
 */
public class LeagueTeamMemberActivity extends PullAndRefreshActivity {

    public static final String PLAYERS = "players";
    public static final String TEAMID = "teamId";
    public static final String APPID = "appId";

    private LeagueTeamMemberAdapter memberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.qgc_team_member_title));
        // The only load. A pull-to-refresh call comes back to the same method and shows the same
        // players again.
        getDataList(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void getDataList(int pageNo) {
        // A missing extra becomes an empty list, which shows the placeholder view instead of rows.
        List<LeaguePlayer> players = (List<LeaguePlayer>) getIntent().getSerializableExtra(PLAYERS);
        if (players == null) {
            players = new ArrayList<>();
        }
        // memberAdapter is used without a null check, so getAdapter must have run before this.
        memberAdapter.refreshItems(players);
        mList.setVisibility(View.VISIBLE);
        mViewBinding.animatedPathView.resetPath();
        mViewBinding.phvView.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        // All players arrive in one go, so the list is marked as ended right after the first fill.
        mIsEnd = true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (memberAdapter == null) {
            memberAdapter = new LeagueTeamMemberAdapter(null, this);
        }
        return memberAdapter;
    }

    public static void startTeamMemberActivity(Context from, List<LeaguePlayer> players, String teamId, String appId) {
        Intent intent = new Intent(from, LeagueTeamMemberActivity.class);
        // The players are copied into an ArrayList so they can travel as a Serializable extra. A
        // null list is sent as an empty one.
        intent.putExtra(PLAYERS, players == null ? new ArrayList<LeaguePlayer>() : new ArrayList<>(players));
        intent.putExtra(TEAMID, teamId);
        intent.putExtra(APPID, appId);
        from.startActivity(intent);
    }
}
