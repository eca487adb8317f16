/*
 * Draws a solid-colour divider after each RecyclerView item. In OVER mode it is painted in
 * onDrawOver across the item's own last pixels and takes no extra space. In OUT mode
 * getItemOffsets reserves a gap and onDraw paints into it beneath the items. Orientation decides
 * whether the divider runs under items (vertical list) or to their right (horizontal list). Rows
 * that a HeaderAndFooterRecyclerViewAdapter reports as header or footer get no divider drawn.
 */
package com.tencent.jaltalor.presentation.widget.item.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private static final int ITEM_MODE_OVER = 0; // 在item之内,遮罩模式
    private static final int ITEM_MODE_OUT = 1; // 在item之外,占位模式
    /**
     * Starts in OVER mode; because the mode constants are private, outside callers must pass 0 or
     * 1 to setItemMode.
     */
    private int mItemMode = ITEM_MODE_OVER;

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    /**
     * Insets along the divider's length: left and right apply to vertical lists, top and bottom to
     * horizontal ones, and the other pair has no effect in that orientation.
     */
    private int mPaddingLeft = 0;
    private int mPaddingRight = 0;
    private int mPaddingTop = 0;
    private int mPaddingBottom = 0;

    private Drawable mDivider;
    private Drawable mTransDrawable;
    private int mColorResId;

    private int mOrientation;

    /**
     * Thickness in pixels, used directly in bounds and offsets; the two-argument constructor sets
     * it to 1.
     */
    private int mDividerHeight;

    /**
     * Uses the common_item_divider_color resource as the default colour.
     */
    public CustomItemDecoration(Context context, int orientation, int dividerHeight) {
        this(context, orientation, dividerHeight, R.color.common_item_divider_color);
    }

    public CustomItemDecoration(Context context, int orientation, int dividerHeight, int colorResId) {
        // Validated first, so an unknown orientation throws before height, colour or drawable are
        // set.
        setOrientation(orientation);
        mDividerHeight = dividerHeight;
        mColorResId = colorResId;
        init(context);
    }

    public CustomItemDecoration(Context context, int orientation) {
        this(context, orientation, 1);
    }

    /**
     * Vertical list with a 1-pixel divider in the default colour.
     */
    public CustomItemDecoration(Context context) {
        this(context, VERTICAL_LIST);

    }

    private void init(Context context) {
        // The colour is resolved once into a single ColorDrawable, reused for every divider by
        // resetting its bounds.
        mDivider = new ColorDrawable(context.getResources()
                .getColor(mColorResId));
    }

    private void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.mOrientation = orientation;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.mPaddingLeft = left;
        this.mPaddingRight = right;
        this.mPaddingTop = top;
        this.mPaddingBottom = bottom;
    }

    public void setItemMode(int itemMode) {
        if (itemMode != ITEM_MODE_OUT && itemMode != ITEM_MODE_OVER) {
            throw new IllegalArgumentException("invalid itemMode");
        }
        mItemMode = itemMode;
    }

    private boolean isOverMode() {
        return mItemMode == ITEM_MODE_OVER;
    }

    private boolean isOutMode() {
        return mItemMode == ITEM_MODE_OUT;
    }

    /**
     * OVER mode paints after the children, so the divider lies on top of each item's bottom or
     * right edge.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (isOverMode()) {
            if (mOrientation == VERTICAL_LIST) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    /**
     * OUT mode paints before the children, into the gap left by getItemOffsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (isOutMode()) {
            if (mOrientation == VERTICAL_LIST) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        HeaderAndFooterRecyclerViewAdapter hfAdapter = null;
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            hfAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
        }
        // The divider spans the parent's content width, narrowed further by the custom left and
        // right padding.
        final int left = parent.getPaddingLeft() + mPaddingLeft;
        final int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            // Header and footer rows are skipped only when the adapter is a
            // HeaderAndFooterRecyclerViewAdapter; otherwise every child gets a divider.
            if (hfAdapter != null && (hfAdapter.isHeader(position) || hfAdapter.isFooter(position))) {
                continue;
            }
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The edge follows the child's margin and current translation so dividers move with
            // animating items. Example: bottom 200, margin 0, translation 0, height 2 gives 198 to
            // 200 inside the item in OVER mode and 200 to 202 in the reserved gap in OUT mode.
            final int top = child.getBottom() + params.bottomMargin
                    + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + mDividerHeight;
            int bottomRes;
            int topRes;
            if (isOverMode()) {
                topRes = top - mDividerHeight;
                bottomRes = top;
            } else {
                topRes = top;
                bottomRes = bottom;
            }
            mDivider.setBounds(left, topRes, right, bottomRes);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        HeaderAndFooterRecyclerViewAdapter hfAdapter = null;
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            hfAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
        }
        final int top = parent.getPaddingTop() + mPaddingTop;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingBottom;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (hfAdapter != null && (hfAdapter.isHeader(position) || hfAdapter.isFooter(position))) {
                continue;
            }
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Mirrors the vertical case on the x axis: OVER covers the item's last mDividerHeight
            // pixels at its right edge, OUT covers the space just past it.
            final int left = child.getRight() + params.rightMargin
                    + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + mDividerHeight;
            int leftRes;
            int rightRes;
            if (isOverMode()) {
                leftRes = left - mDividerHeight;
                rightRes = left;
            } else {
                leftRes = left;
                rightRes = right;
            }
            mDivider.setBounds(leftRes, top, rightRes, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved only in OUT mode, below each item in vertical lists or to its right in
        // horizontal ones, and for every item, header and footer rows included.
        if (isOutMode()) {
            if (mOrientation == VERTICAL_LIST) {
                outRect.set(0, 0, 0, mDividerHeight);
            } else {
                outRect.set(0, 0, mDividerHeight, 0);
            }
        }
    }
}
