/*
 * Draws solid-colour dividers between RecyclerView items and reserves space for them.
 * getItemOffsets adds mSize pixels after each item: on the right for LinearLayout.HORIZONTAL, and
 * at the bottom for any other orientation value. onDraw then paints the divider into that reserved
 * space.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mSize;
    /**
     * Left inset in pixels, applied only to vertical-list dividers; horizontal dividers ignore it.
     */
    private final int mOffset;

    public DividerItemDecoration(Resources resources, @ColorRes int dividerColor, @DimenRes int dividerSize,
                                 int orientation, int offset) {
        mDivider = new ColorDrawable(resources.getColor(dividerColor));
        mSize = resources.getDimensionPixelSize(dividerSize);
        mOrientation = orientation;
        mOffset = offset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayout.HORIZONTAL) {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int left, right;
            View child;
            RecyclerView.LayoutParams params;
            int count = parent.getChildCount();
            // Stops one short of the child count, so no divider is drawn after the last attached
            // child, even though its space is still reserved.
            for (int i = 0; i < count - 1; i++) {
                child = parent.getChildAt(i);
                params = (RecyclerView.LayoutParams) child.getLayoutParams();
                left = child.getRight() + params.rightMargin;
                right = left + mSize;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int top;
            int bottom;
            View child;
            RecyclerView.LayoutParams params;
            int count = parent.getChildCount();
            for (int i = 0; i < count - 1; i++) {
                child = parent.getChildAt(i);
                params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just below the child's margin. Example: bottom 300,
                // bottomMargin 8 and mSize 2 give a band from 308 to 310, drawn from the left
                // padding plus mOffset to the right edge.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mSize;
                mDivider.setBounds(left + mOffset, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayout.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }
}
