/*
 * Adapter delegate for blank spacer rows: it claims SpaceItem rows, inflates common_space_item and
 * sizes the space view to the item's size in pixels, painted with the common content background
 * colour. The orientation setting decides which side gets the size. Horizontal, the default, gives
 * a full-width row of that height; vertical gives a full-height column of that width.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class SpaceAdapterDelegate extends AdapterDelegate<List<Object>> {
    public static final String TAG = "SpaceAdapterDelegate";

    public static final int TYPE_VERTICAL = 0;
    public static final int TYPE_HORIZONTAL = 1;
    /**
     * Names the orientation a new delegate starts with.
     */
    public static final int TYPE_DEFAULT = TYPE_HORIZONTAL;

    /**
     * Applies to every row this delegate binds, so it must be set before binding.
     */
    private int orientation = TYPE_HORIZONTAL;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof SpaceItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.common_space_item, parent, false);
        return new SpaceViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        SpaceItem item = (SpaceItem) items.get(position);
        SpaceViewHolder viewHolder = (SpaceViewHolder) holder;
        // Any value other than the two constants leaves the layout params as they were inflated.
        if (orientation == TYPE_HORIZONTAL) {
            // Fresh params are set on each bind, so a recycled holder always takes the current
            // item's size.
            viewHolder.spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.size));
        } else if (orientation == TYPE_VERTICAL) {
            viewHolder.spaceView.setLayoutParams(new ViewGroup.LayoutParams(item.size, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewHolder.spaceView.setBackgroundResource(R.color.common_content_bg_color);
    }

    public static class SpaceItem {
        /**
         * A size in pixels; RecBattleListAdapter passes values already converted from dp.
         */
        public int size;

        public SpaceItem(int size) {
            this.size = size;
        }
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public View spaceView;

        public SpaceViewHolder(View view) {
            super(view);
            spaceView = view.findViewById(R.id.space);
        }
    }
}
