package com.tencent.jaltalor.presentation.widget.battle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.item.BattleListItem;

import java.util.List;

/**
 * The battle page's row for no match (BattleListItem of type 26): says so, or that the user's
 * location could not be had while the page's view model shows the location tip.
 */
public class BattleHeaderDelegate extends AdapterDelegate<List<Object>> {
    private final NearbyMatchViewModel viewModel;

    public BattleHeaderDelegate(NearbyMatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof BattleListItem && ((BattleListItem) items.get(position)).viewType == 26;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommonViewHolder(BattleListDelegate.createRow(parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((TextView) holder.itemView).setText(viewModel.showLocationTip.get() ? R.string.battle_play_location_error : R.string.no_match);
    }
}
