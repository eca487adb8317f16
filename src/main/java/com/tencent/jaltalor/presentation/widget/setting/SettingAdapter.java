package com.tencent.jaltalor.presentation.widget.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The setting list: the header views added by addHeaderView on top, then one row a SettingItem
 * showing its title; a click on a row goes to the item click listener.
 */
public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SettingItem item);
    }

    private static final int TYPE_ITEM = -1;

    private final List<SettingItem> items;
    private final List<View> headers = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public SettingAdapter(List<SettingItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A header's view type is its index, so each header keeps its own view.
        return position < headers.size() ? position : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_ITEM
                ? LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)
                : headers.get(viewType);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < headers.size()) {
            return;
        }
        final SettingItem item = items.get(position - headers.size());
        ((TextView) holder.itemView).setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }
}
