/*
 * Renders one round row of a team match's play page. Each row's item is a MatchPlayArgs holding
 * the match data, a stage and an index. onBindViewHolder resolves the stage's MatchPlayData
 * through MatchDataHelper, takes the play item at the index and writes its detail name into the
 * row's MatchItemViewModel. onCreateViewHolder creates that view model once per holder and sets it
 * on the binding, so every rebind of the holder updates the same model.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.match.MatchPlayArgs;
import com.tencent.jaltalor.data.model.match.MatchPlayData;
import com.tencent.jaltalor.data.model.match.MatchPlayItem;
import com.tencent.jaltalor.databinding.MatchPlayRoundLayoutBinding;
import com.tencent.jaltalor.helper.util.MatchDataHelper;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * A round of a team match's play page (a MatchPlayArgs: the play item at args.index of the stage).
 * The row's view is tagged with its MatchItemViewModel, which MatchTeamPlayFragment releases when
 * its view goes.
 */
public class TeamPlayDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof MatchPlayArgs;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MatchPlayRoundLayoutBinding binding = MatchPlayRoundLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MatchItemViewModel viewModel = new MatchItemViewModel();
        binding.setViewModel(viewModel);
        binding.getRoot().setTag(viewModel);
        return new RecyclerView.ViewHolder(binding.getRoot()) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        MatchPlayArgs args = (MatchPlayArgs) items.get(position);
        MatchPlayData playData = MatchDataHelper.getPlayData(args.matchData, args.stage);
        // A missing play data gives a null item, but when play data exists args.index must lie
        // within playItems, since get is called on it directly.
        MatchPlayItem playItem = playData == null ? null : playData.playItems.get(args.index);
        MatchPlayRoundLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Both a missing item and one without matchDetailInfo set the title to an empty string, so
        // a recycled row never keeps the previous round's name.
        binding.getViewModel().title.set(playItem == null || playItem.matchDetailInfo == null ? "" : playItem.matchDetailInfo.name);
        binding.executePendingBindings();
    }
}
