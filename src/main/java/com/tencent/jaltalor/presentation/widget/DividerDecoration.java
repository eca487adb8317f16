/*
 * Reserves one pixel under each list item in getItemOffsets and paints a divider into that gap in
 * onDraw. The line runs from the list's left padding plus the inset to its right padding, and it
 * is skipped for the last item.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

/**
 * A one pixel line in the common divider colour below every item of a vertical list but the last,
 * starting leftInset pixels from the list's left edge.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mLeftInset;

    public DividerDecoration(Context context) {
        this(context, 0);
    }

    public DividerDecoration(Context context, int leftInset) {
        mPaint.setColor(context.getResources().getColor(R.color.common_divider_color));
        mLeftInset = leftInset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, every item counts as last and gets no gap. For five items, positions 0
        // to 3 get a 1px bottom offset and position 4 gets 0.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The inset is added on top of the list's left padding. For example, padding 16 and inset
        // 20 start the line at x = 36.
        float left = parent.getPaddingLeft() + mLeftInset;
        float right = parent.getWidth() - parent.getPaddingRight();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children with NO_POSITION, such as views being removed, are skipped along with the
            // last item.
            if (adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                continue;
            }
            // The rectangle fills exactly the 1px gap that getItemOffsets reserved under the
            // child.
            float top = child.getBottom();
            c.drawRect(left, top, right, top + 1, mPaint);
        }
    }
}
