package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter positions of the first and last (completely) visible items of a RecyclerView, whatever
 * its LayoutManager (read at each call: a caller may set it after making the helper); RecyclerView.NO_POSITION when
 * none is visible.
 */
public class RecyclerViewPositionHelper {

    private final RecyclerView recyclerView;

    private RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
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
        return positionOf(findOneVisibleChild(0, recyclerView.getLayoutManager().getChildCount(), false));
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return positionOf(findOneVisibleChild(0, recyclerView.getLayoutManager().getChildCount(), true));
    }

    public int findLastVisibleItemPosition() {
        return positionOf(findOneVisibleChild(recyclerView.getLayoutManager().getChildCount() - 1, -1, false));
    }

    private int positionOf(View child) {
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * The first child from fromIndex (inclusive) towards toIndex (exclusive) that is (completely)
     * inside the list's padded area.
     */
    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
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
