/*
 * Fills each ItemViewConfig of the top-game-tab type with a transparent, one-pixel-high empty
 * view, so that list position stays occupied while showing nothing.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

/**
 * TAB填充 处理
 */
public class LiveIndexTabStubDelegate extends AdapterDelegate<List<Object>> {
    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object item = items.get(position);
        // Claims only ItemViewConfig entries of the top-game-tab type; position is taken to be in
        // range.
        return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_TOP_GAME_TAB;

    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // 透明的1像素高占位视图
        View stubView = new View(parent.getContext());
        stubView.setBackgroundColor(Color.TRANSPARENT);
        // Width matches the parent, but the height is fixed at one pixel, so the row takes almost
        // no vertical space.
        stubView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return new ViewHolder(stubView);
    }

    /**
     * Nothing to bind, because the stub has no content that depends on the item.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
