/*
 * Draws horizontal divider rows in a RecyclerView whose items are a List<Object>. isForViewType
 * claims entries that are an ItemViewConfig with viewType VIEW_TYPE_LINE, and onCreateViewHolder
 * builds a bare View one pixel tall, filled with the common divider color. onBindViewHolder
 * replaces that default height and color with the values an IndexLineDividerItem carries. If the
 * data is of another type, the row keeps the size and color its recycled view last had.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexLineDividerItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

/**
 * 横线分割线控件
 */

public class LiveIndexLineAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * The divider is the whole item view, so no child lookup is needed.
     */
    public static class LineViewHolder extends RecyclerView.ViewHolder {
        View lineView;

        LineViewHolder(View itemView) {
            super(itemView);
            lineView = itemView;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);
        return (obj instanceof ItemViewConfig) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_LINE;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        // A default of full width and 1 px height, used until a bind supplies an
        // IndexLineDividerItem.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);
        int color = parent.getResources().getColor(R.color.common_item_divider_color);
        view.setBackgroundColor(color);
        return new LineViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (!(holder instanceof LineViewHolder)) {
            return;
        }

        Object obj = items.get(position);
        if (!(obj instanceof ItemViewConfig)) {
            return;
        }

        ItemViewConfig itemViewConfig = (ItemViewConfig) obj;
        if (itemViewConfig.data instanceof IndexLineDividerItem) {
            IndexLineDividerItem item = (IndexLineDividerItem) itemViewConfig.data;
            LineViewHolder lineViewHolder = (LineViewHolder) holder;
            // New LayoutParams are set on every bind so a recycled holder takes this item's
            // height; for example, item.height 20 gives a row 20 px tall.
            lineViewHolder.lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.height));
            lineViewHolder.lineView.setBackgroundColor(item.color);
        }
    }
}
