/*
 * Adapter delegate for section title rows: it claims any TitleItem row, inflates battle_item_title
 * for it and writes the item's text into the title TextView. Both battle list adapters register it
 * to place titles between their battle rows.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class BattleTitleAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * 标题样式类型
     */
    public static final int TYPE_TITLE = 1;

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Rows are claimed by class alone; the item's type field is checked only when binding.
        return items.get(position) instanceof TitleItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.battle_item_title, parent, false);
        return new TitleViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        TitleItem item = (TitleItem) items.get(position);
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        // Only TYPE_TITLE writes the text; an item with any other type leaves the TextView as it
        // was.
        if (item.type == TYPE_TITLE) {
            viewHolder.titleView.setText(item.text);
        }
    }

    public static class TitleItem {
        public int type;
        public String text;

        public TitleItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TitleViewHolder(View view) {
            super(view);
            // titleView is found by the id title_type1 inside battle_item_title.
            titleView = view.findViewById(R.id.title_type1);
        }
    }
}
