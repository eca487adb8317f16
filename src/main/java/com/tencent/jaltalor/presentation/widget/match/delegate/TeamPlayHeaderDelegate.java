/*
 * Renders the header row of a team match's play page from a MatchPlayHeaderItem.
 * onCreateViewHolder gives each holder its own MatchPlayHeaderViewModel on the binding.
 * onBindViewHolder fetches the binding from the row's view, writes the stage name, the header
 * extra text and the stage result into that model's observable fields, then runs the pending
 * bindings so the row updates at once.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.match.MatchPlayHeaderItem;
import com.tencent.jaltalor.databinding.MatchPlayHeaderItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The first row of a team match's play page (a MatchPlayHeaderItem): the stage's name, its extra
 * text and the stage result (rank), which MatchTeamPlayFragment refreshes when a result comes in.
 */
public class TeamPlayHeaderDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof MatchPlayHeaderItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MatchPlayHeaderItemBinding binding = MatchPlayHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setViewModel(new MatchPlayHeaderViewModel());
        return new RecyclerView.ViewHolder(binding.getRoot()) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        MatchPlayHeaderItem item = (MatchPlayHeaderItem) items.get(position);
        MatchPlayHeaderItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        MatchPlayHeaderViewModel viewModel = binding.getViewModel();
        // Without play data the name falls back to an empty string and the rank to 0, so a reused
        // row shows no stale stage values; the header extra is set as given, null included.
        viewModel.name.set(item.playData == null ? "" : item.playData.name);
        viewModel.description.set(item.headerExtra);
        viewModel.rank.set(item.playData == null ? 0 : item.playData.result);
        binding.executePendingBindings();
    }
}
