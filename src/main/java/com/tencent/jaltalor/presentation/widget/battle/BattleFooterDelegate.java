/*
 * Shows the text held by type-28 items in a plain TextView row made by
 * BattleListDelegate.createRow. Binding casts the item's data to String, so such items must carry
 * a String or a ClassCastException follows.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.item.BattleListItem;

import java.util.List;

/**
 * The battle page's last row (BattleListItem of type 28): the text it holds (the location error).
 */
public class BattleFooterDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // The instanceof test comes before the cast, so other objects in the mixed list fall
        // through. This BattleListItem is the video.index.item class, not the one
        // BattleListDelegate matches.
        return items.get(position) instanceof BattleListItem && ((BattleListItem) items.get(position)).viewType == 28;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommonViewHolder(BattleListDelegate.createRow(parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((TextView) holder.itemView).setText((String) ((BattleListItem) items.get(position)).data);
    }
}
