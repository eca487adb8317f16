/*
 * Pushes list changes to a RecyclerView adapter, unwrapping a header-and-footer wrapper to reach
 * its inner adapter, then picks either a full refresh or DiffUtil's fine-grained updates.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public class DiffHelper {
    public static void calculateFooterDiff(RecyclerView.Adapter adapter, int oldListsSize, int newListsSize, DiffUtil.Callback callback) {
        boolean hasFooter = false;
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter wrapperAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (wrapperAdapter.getFooterViewsCount() > 0) {
                hasFooter = true;
            }
            adapter = ((HeaderAndFooterRecyclerViewAdapter) adapter).getInnerAdapter();
        }
        // Both conditions must hold for a full refresh: old size 0 with no footer, or old size 5
        // with a footer, both still take the diff path.
        if (oldListsSize == 0 && hasFooter) {
            // 列表原来是空的
            adapter.notifyDataSetChanged();
        } else {
            DiffUtil.calculateDiff(callback).dispatchUpdatesTo(adapter);
        }
    }
}
