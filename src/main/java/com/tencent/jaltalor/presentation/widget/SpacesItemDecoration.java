/*
 * Sets only each item's bottom offset, chosen from the item's adapter position.
 */
package com.tencent.jaltalor.presentation.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels between the items of a vertical list (none after the last).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, every item counts as last and gets no gap. With 5 items, positions 0 to
        // 3 get mSpace below them and position 4 gets 0.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.bottom = last ? 0 : mSpace;
    }
}
