/*
 * Gives each item of a GridLayoutManager grid a right gap of spacing unless it ends a row of
 * spans, and a bottom gap unless it sits in the last row, logging every result. Under any other
 * layout manager the row and column checks both answer false, so every item gets both gaps.
 */
package com.tencent.jaltalor.presentation.widget.picturepick;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Logger;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "GridItemDecoration";

    private int spacing;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Span count of a grid, -1 for any other layout manager.
     */
    private int getSpanCount2(RecyclerView.LayoutManager manager) {
        int spanCount = -1;
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isLastRow(RecyclerView.LayoutManager manager, int pos, int spanCount, int childCount) {
        if (manager instanceof GridLayoutManager) {
            // Start of the last row, found by taking off the remainder, or a full row when the
            // count divides evenly: with 3 spans, 7 items give 6 and 6 items give 3.
            int remainder = childCount % spanCount;
            childCount = remainder == 0 ? childCount - spanCount : childCount - remainder;
            if (pos >= childCount) { // 如果是最后一行，则不需要绘制底部
                return true;
            }
        }
        return false;
    }

    private boolean isLastColumn(RecyclerView.LayoutManager manager, int pos, int spanCount) {
        if (manager instanceof GridLayoutManager) {
            // Positions count on across rows, so with 3 spans positions 2, 5 and 8 close their
            // rows.
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        }

        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // The total comes from the adapter, not the children on screen, so the last row is judged
        // over the whole list.
        int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = getSpanCount2(layoutManager);

        boolean isLastRow = isLastRow(layoutManager, itemPosition, spanCount, childCount);
        boolean isLastColumn = isLastColumn(layoutManager, itemPosition, spanCount);

        if (isLastRow && isLastColumn) {
            outRect.set(0, 0, 0, 0); // 如果是最后一行，则不需要绘制底部
        } else if (isLastRow) {
            outRect.set(0, 0, spacing, 0); // 如果是最后一行，则不需要绘制底部
        } else if (isLastColumn) {
            outRect.set(0, 0, 0, spacing);// 如果是最后一列，则不需要绘制右边
        } else {
            outRect.set(0, 0, spacing, spacing);
        }
        Logger.log(TAG, "itemPosition = " + itemPosition + " , " + "outRect = " + outRect);
    }
}
