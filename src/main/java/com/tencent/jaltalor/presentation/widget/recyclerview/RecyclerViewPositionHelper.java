package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter positions of the first and last (completely) visible items of a RecyclerView, whatever
 * its LayoutManager; RecyclerView.NO_POSITION when none is visible.
 */
public class RecyclerViewPositionHelper {

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;

    private RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * @throws NullPointerException when recyclerView is null
     */
    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int findFirstVisibleItemPosition() {
        return positionOf(findOneVisibleChild(0, layoutManager.getChildCount(), false));
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return positionOf(findOneVisibleChild(0, layoutManager.getChildCount(), true));
    }

    public int findLastVisibleItemPosition() {
        return positionOf(findOneVisibleChild(layoutManager.getChildCount() - 1, -1, false));
    }

    private int positionOf(View child) {
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * The first child from fromIndex (inclusive) towards toIndex (exclusive) that is (completely)
     * inside the list's padded area.
     */
    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible) {
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            if (childStart < end && childEnd > start) {
                if (!completelyVisible || (childStart >= start && childEnd <= end)) {
                    return child;
                }
            }
        }
        return null;
    }
}
