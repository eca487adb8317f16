/*
 * Binds a list of GameData.GameItem to a RecyclerView and builds each item's layout in code.
 * onCreateViewHolder makes an empty column with the icon above the name. onBindViewHolder fills it
 * with the game's image URL and name and attaches a click handler for that game. setItems replaces
 * the list and redraws all items. The ItemClickListener is read on each tap, so it can be set or
 * swapped at any time.
 */
package com.tencent.jaltalor.presentation.widget.item.game;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.live.GameData;

import java.util.ArrayList;
import java.util.List;

/**
 * The games of a GameItemView: each item shows the game's icon over its name; a tap goes to the
 * ItemClickListener.
 */
public class GameItemAdapter extends RecyclerView.Adapter<GameItemAdapter.GameHolder> {
    private final RecyclerView recyclerView;
    private List<GameData.GameItem> items = new ArrayList<>();
    private GameItemView.ItemClickListener itemClickListener;

    static class GameHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView icon;
        final TextView name;

        GameHolder(LinearLayout root, SimpleDraweeView icon, TextView name) {
            super(root);
            this.icon = icon;
            this.name = name;
        }
    }

    public GameItemAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItems(List<GameData.GameItem> items) {
        // Keeps the caller's list itself rather than a copy; a null list shows no items.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(GameItemView.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 8dp on each side spaces neighbouring items; each item is as wide as its content and as
        // tall as the list.
        int padding = DensityUtil.dp2pxInt(parent.getContext(), 8);
        root.setPadding(padding, 0, padding, 0);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SimpleDraweeView icon = new SimpleDraweeView(parent.getContext());
        // The icon is a fixed 60dp square above a single-line name.
        int size = DensityUtil.dp2pxInt(parent.getContext(), 60);
        root.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setSingleLine();
        name.setGravity(Gravity.CENTER);
        root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GameHolder(root, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull GameHolder holder, int position) {
        final GameData.GameItem item = items.get(position);
        holder.icon.setImageURI(item.url);
        holder.name.setText(item.name);
        // Set again on every bind because holders are reused; the handler captures this item, so a
        // recycled view reports the game it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(item, v);
                }
            }
        });
    }
}
