/*
 * Supplies the home page's top entry menu: each ItemViewConfig of the top-menu type is shown by a
 * TopMenuView. That view receives the item's TopMenuData only when the data holds at least one
 * entry.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.enterance.TopMenuView;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.TopMenuData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页的顶部入口控件
 */
public class LiveIndexTopMenuAdapterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Read only when a view is created; the value 1 gives new menu views the common content
     * background.
     */
    public int adapterType;

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object item = items.get(position);
        return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_TOP_MENU;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TopMenuView topMenuView = new TopMenuView(parent.getContext());
        if (adapterType == 1) {
            topMenuView.setBackgroundResource(R.color.common_content_bg_color);
        }
        return new TopMenuViewHolder(topMenuView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Holders from other delegates are ignored.
        if (!(holder instanceof TopMenuViewHolder)) {
            return;
        }

        Object itemData = items.get(position);
        if (itemData instanceof ItemViewConfig) {
            ItemViewConfig config = (ItemViewConfig) itemData;
            if (config.data instanceof TopMenuData) {
                TopMenuData data = (TopMenuData) config.data;
                // A null or empty dataList skips setData, so a recycled view keeps showing
                // whatever it was last given.
                if (data.dataList != null && data.dataList.size() > 0) {
                    ((TopMenuViewHolder) holder).view.setData(data);
                }
            }
        }
    }

    /**
     * Keeps the TopMenuView, which is itself the item view, typed for binding.
     */
    private static class TopMenuViewHolder extends RecyclerView.ViewHolder {
        TopMenuView view;

        TopMenuViewHolder(@NotNull TopMenuView v) {
            super(v);
            view = v;
        }
    }
}
