/*
 * Shows a team's players as member_item_view rows, wrapping each LeaguePlayer in a
 * LeagueMemberViewModel. One click listener supplied by the caller is attached to every row's
 * member view, so that listener must tell rows apart on its own.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeaguePlayer;
import com.tencent.jaltalor.databinding.MemberItemViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueMemberViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

public class LeagueTeamMemberAdapter extends CommonListAdapter {

    private View.OnClickListener teamMemberClickListener;
    private Context mContext;

    public LeagueTeamMemberAdapter(View.OnClickListener teamMemberClickListener, Context mContext) {
        this.teamMemberClickListener = teamMemberClickListener;
        this.mContext = mContext;
    }

    @Override
    public CommonListAdapter.CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MemberItemViewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.member_item_view, parent, false);
        CommonListAdapter.CommonListViewHolder commonListViewHolder = new CommonListAdapter.CommonListViewHolder(binding.getRoot());
        commonListViewHolder.setBinding(binding);
        return commonListViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonListAdapter.CommonListViewHolder holder, int position) {
        // Every item in mListItems must be a LeaguePlayer, or this cast throws.
        LeaguePlayer player = (LeaguePlayer) mListItems.get(position);

        if (holder.getBinding() instanceof MemberItemViewBinding) {
            MemberItemViewBinding binding = (MemberItemViewBinding) holder.getBinding();
            // A null or empty briefInfo is replaced with the brief_info string. The player object
            // itself is changed, so the default stays in the list item after this bind.
            if(TextUtils.isEmpty(player.briefInfo)) {
                player.briefInfo = mContext.getString(R.string.brief_info);
            }
            binding.memberView.setOnClickListener(teamMemberClickListener);
        }
        // Built after the default text is filled in, so the model sees the replaced briefInfo.
        LeagueMemberViewModel viewModel = new LeagueMemberViewModel(player);
        holder.getBinding().setVariable(121, viewModel);
        // Applies the model immediately, so a recycled row does not keep the previous player's
        // values until the next frame.
        holder.getBinding().executePendingBindings();
    }

}
