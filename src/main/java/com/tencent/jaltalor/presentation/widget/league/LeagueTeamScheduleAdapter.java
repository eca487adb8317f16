/*
 * Lists match schedule cards for one team, building a ScheduleCardViewModel with type 2 and
 * team-card jumps disabled for each LeagueMatchDetail. The team id is read when each row is bound,
 * so setTeamId must be called before rows are bound.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.databinding.ScheduleCardLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

public class LeagueTeamScheduleAdapter extends CommonListAdapter {


    /**
     * Stays 0 until setTeamId is called. Changing it does not notify the adapter, so rows already
     * shown keep the old id until they are rebound.
     */
    protected int teamId;

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    @Override
    public CommonListAdapter.CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ScheduleCardLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.schedule_card_layout, parent, false);
        CommonListAdapter.CommonListViewHolder commonListViewHolder = new CommonListAdapter.CommonListViewHolder(binding.getRoot());
        commonListViewHolder.setBinding(binding);
        return commonListViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonListAdapter.CommonListViewHolder holder, int position) {
        // Every item must be a LeagueMatchDetail, or this cast throws.
        LeagueMatchDetail matchDetail  = (LeagueMatchDetail) mListItems.get(position);
        ScheduleCardViewModel model = new ScheduleCardViewModel(matchDetail);
        model.setType(2);
        model.setTeamId(teamId);
        model.disableJumpTeamCard();

        holder.getBinding().setVariable(ScheduleCardViewModel.getBrId(), model);
        // Forces the binding now, so a recycled card does not briefly show the previous match.
        holder.getBinding().executePendingBindings();
    }

}
