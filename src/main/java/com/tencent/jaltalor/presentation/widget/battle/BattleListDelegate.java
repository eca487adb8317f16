package com.tencent.jaltalor.presentation.widget.battle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.battle.list.BattleListItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * Rows of BattleListItem in a battle list: the battle and how many marked it, highlighted once the
 * user marked it. from names the list that shows it ("1" recommended, "2" the user's own).
 */
public class BattleListDelegate extends AdapterDelegate<List<Object>> {

    final String from;

    public BattleListDelegate(String from) {
        this.from = from;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof BattleListItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommonViewHolder(createRow(parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BattleListItem item = (BattleListItem) items.get(position);
        bindRow((TextView) holder.itemView, item.battleId, item.markCount, item.marked);
    }

    static TextView createRow(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int padding = DensityUtil.dp2pxInt(parent.getContext(), 15);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    static void bindRow(TextView row, String battleId, int markCount, boolean marked) {
        row.setText(battleId + "  " + markCount);
        row.setSelected(marked);
        row.setTextColor(marked ? 0xFFFF6B00 : 0xFF333333);
    }
}
