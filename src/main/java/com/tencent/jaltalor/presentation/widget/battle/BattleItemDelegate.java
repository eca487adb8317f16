/*
 * Claims every RecommendItem in the list and shows it with BattleListDelegate's plain row helpers:
 * createRow builds a TextView, and bindRow fills it with the battle id, the mark count and the
 * marked state.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * Rows of RecommendItem (recommended battles) in a battle list, drawn like BattleListDelegate's rows.
 */
public class BattleItemDelegate extends AdapterDelegate<List<Object>> {

    final String from;

    public BattleItemDelegate(String from) {
        this.from = from;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof RecommendItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommonViewHolder(BattleListDelegate.createRow(parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        RecommendItem item = (RecommendItem) items.get(position);
        // bindRow sets the text, the selected state and the text color together on each bind, so a
        // recycled row carries nothing over from the item it showed before.
        BattleListDelegate.bindRow((TextView) holder.itemView, item.battleId, item.markCount, item.marked);
    }
}
