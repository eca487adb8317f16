package com.tencent.jaltalor.presentation.widget.recyclerview.stickitem;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a StickyHeadContainer on top of a list for the section that the first visible item
 * belongs to. Sections start at the items whose view type is the adapter's getStickViewType(); the
 * adapter must implement StickyItemAdapterInterface. The next section's item pushes the header up
 * as it reaches it.
 */
public class StickyItemDecorationV2 extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mContainer;

    public StickyItemDecorationV2(StickyHeadContainer container) {
        mContainer = container;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof StickyItemAdapterInterface) || parent.getChildCount() == 0) {
            mContainer.reset();
            return;
        }
        int stickType = ((StickyItemAdapterInterface) adapter).getStickViewType();
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int section = -1;
        for (int pos = first; pos >= 0; pos--) {
            if (adapter.getItemViewType(pos) == stickType) {
                section = pos;
                break;
            }
        }
        if (section < 0) {
            mContainer.reset();
            return;
        }
        mContainer.showFor(section);
        int offset = 0;
        int height = mContainer.getHeight();
        for (int i = 1, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && pos > section && adapter.getItemViewType(pos) == stickType) {
                if (child.getTop() < height) {
                    offset = height - child.getTop();
                }
                break;
            }
        }
        mContainer.scrollChild(offset);
    }
}
