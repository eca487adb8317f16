package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid of spanCount columns: verticalSpace between rows, horizontalSpace between
 * columns (none at the grid's edges), shared so that every column keeps the same width.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mVerticalSpace;
    private final int mHorizontalSpace;

    public GridItemDecoration(int spanCount, int verticalSpace, int horizontalSpace) {
        mSpanCount = spanCount;
        mVerticalSpace = verticalSpace;
        mHorizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        outRect.left = column * mHorizontalSpace / mSpanCount;
        outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / mSpanCount;
        outRect.top = position >= mSpanCount ? mVerticalSpace : 0;
    }
}
