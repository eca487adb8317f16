/*
 * Binds a list of battle history entries, one league_current_game_layout row each, using the app
 * id and team id fixed at construction. Each bind builds a fresh LeagueCurrentGameCardModel with
 * type 2; LeagueTeamCardAdapter uses the same model with type 1 for its history rows.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeagueBattleHistory;
import com.tencent.jaltalor.databinding.LeagueCurrentGameLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

public class LeagueTeamHistoryAdapter extends CommonListAdapter {

    protected String appId;
    protected int teamId;
    protected Activity mActivity;

    public LeagueTeamHistoryAdapter(Activity activity, String appId, int teamId) {
        mActivity = activity;
        this.appId = appId;
        this.teamId = teamId;
    }

    @Override
    public CommonListAdapter.CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LeagueCurrentGameLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.league_current_game_layout, parent, false);
        CommonListAdapter.CommonListViewHolder commonListViewHolder = new CommonListAdapter.CommonListViewHolder(binding.getRoot());
        commonListViewHolder.setBinding(binding);
        return commonListViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonListAdapter.CommonListViewHolder holder, int position) {
        // Every item in mListItems must be a LeagueBattleHistory, or this cast throws
        // ClassCastException.
        LeagueBattleHistory history  = (LeagueBattleHistory) mListItems.get(position);
        LeagueCurrentGameCardModel model = new LeagueCurrentGameCardModel(mActivity, history);
        model.setType(2);
        model.setAppId(appId);
        model.setTeamId(teamId);

        // Variable id 138 is the same one LeagueTeamCardAdapter sets for this model on this
        // layout.
        holder.getBinding().setVariable(138, model);
        // Runs the binding at once, so a recycled row shows the new model before it is laid out
        // rather than on a later frame.
        holder.getBinding().executePendingBindings();
    }

}
