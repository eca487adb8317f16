/*
 * Fills the list with an empty-state placeholder. Entries with viewType VIEW_TYPE_NON_DATA_ITEM
 * get a BlankPlaceView built in code that fills parent width and height by default.
 * onBindViewHolder then sets the height from NonDataItemData. adapterType, set by the owner before
 * holders are made, gives the view the content background when it is 1.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.NonDataItemData;

import java.util.List;

/**
 * 暂无数据
 */

public class LiveIndexNonDataAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * The placeholder is the whole item view.
     */
    public static class BlankPlaceViewHolder extends RecyclerView.ViewHolder {
        BlankPlaceView blankPlaceView;

        public BlankPlaceViewHolder(BlankPlaceView itemView) {
            super(itemView);
            blankPlaceView = itemView;
        }
    }
    public int adapterType;
    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);

        return (obj instanceof ItemViewConfig ) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_NON_DATA_ITEM;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        BlankPlaceView blankPlaceView = new BlankPlaceView(parent.getContext());
        // MATCH_PARENT on both axes stays in effect until an item supplies a height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        blankPlaceView.setLayoutParams(layoutParams);
        if (adapterType == 1) {
            blankPlaceView.setBackgroundResource(R.color.common_content_bg_color);
        }
        return new BlankPlaceViewHolder(blankPlaceView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Out-of-range positions return before items.get, leaving the view as it was.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The cast is unchecked, so the holder must come from this delegate's onCreateViewHolder.
        BlankPlaceViewHolder blankPlaceViewHolder = (BlankPlaceViewHolder) holder;
        Object obj = items.get(position);
        // A null entry returns here; the instanceof check below would reject it as well.
        if (obj == null) {
            return;
        }

        if (!(obj instanceof ItemViewConfig)) {
            return;
        }
        Object item = ((ItemViewConfig)obj).data;
        if(item instanceof NonDataItemData){
            NonDataItemData nonDataItemData = (NonDataItemData)item;
            // For example, height 600 gives a 600 px placeholder; data of another type keeps the
            // previous layout params.
            blankPlaceViewHolder.blankPlaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nonDataItemData.height));
        }
    }
}
