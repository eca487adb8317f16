/*
 * getItemOffsets reserves a one-pixel gap after each item, and onDraw paints the line into that
 * gap. Both ask isLast, so the gap and the painted line agree on which items get a divider. Lines
 * are drawn beneath the items, in the gaps.
 */
package com.tencent.jaltalor.presentation.widget.accompany;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

/**
 * A one pixel line in the common divider colour after every item but the last. HORIZONTAL draws
 * horizontal lines below the rows of a vertical list, starting paddingStart pixels from the left;
 * VERTICAL draws vertical lines right of the items of a horizontal list.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    /**
     * Inset in pixels. It is added to the left padding for horizontal lines and to the top padding
     * for vertical lines. It stays 0 until setPaddingStart is called.
     */
    private int mPaddingStart;

    public CustomDividerItemDecoration(Context context, int orientation) {
        mPaint.setColor(context.getResources().getColor(R.color.common_divider_color));
        mOrientation = orientation;
    }

    public void setPaddingStart(int paddingStart) {
        mPaddingStart = paddingStart;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A child with NO_POSITION, such as one being removed, counts as last and gets neither a
        // gap nor a line.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // One pixel for the divider, or 0 after the last item.
        int size = isLast(view, parent) ? 0 : 1;
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line fills the one-pixel gap below the child and spans the parent's width
                // inside its padding. With a left padding of 16 and paddingStart of 20, it starts
                // at x = 36.
                float top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + mPaddingStart, top, parent.getWidth() - parent.getPaddingRight(), top + 1, mPaint);
            } else {
                // Mirror of the horizontal case: a one-pixel column right of the child, spanning
                // the height inside the padding.
                float left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + mPaddingStart, left + 1, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
