/*
 * Renders one award row of a team match for a delegate-based adapter. isForViewType claims
 * MatchAwardItem entries of the shared item list, and onCreateViewHolder inflates the binding and
 * stores it as the root view's tag. onBindViewHolder reads that tag back, sets a fresh
 * MatchTeamAwardViewModel for the item and runs the pending bindings at once.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.match.MatchAwardItem;
import com.tencent.jaltalor.databinding.MatchTeamAwardListItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchTeamAwardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * One award of a team match (MatchAwardItem): its rank name over its reward.
 */
public class TeamAwardsDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof MatchAwardItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MatchTeamAwardListItemBinding binding = MatchTeamAwardListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {};
        // The tag is the only route by which onBindViewHolder finds the binding again, so nothing
        // else may overwrite the root's tag or the cast there fails.
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        MatchTeamAwardListItemBinding binding = (MatchTeamAwardListItemBinding) holder.itemView.getTag();
        binding.setViewModel(new MatchTeamAwardViewModel((MatchAwardItem) items.get(position)));
        // Running the bindings now makes the row show the new award before it is laid out, rather
        // than on a later frame.
        binding.executePendingBindings();
    }
}
