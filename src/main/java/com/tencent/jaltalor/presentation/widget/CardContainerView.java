/*
 * Lays out card views supplied by an adapter in a grid with a set number of columns, with an
 * optional full-width title view on top. setAdapter and refresh rebuild the children from the
 * CardAdapter, and the presence of a title view picks the style. onMeasure and onLayout both use
 * column and margin to split the width into equal cells and stack the rows, and use titleMargin
 * for the space around the title. Each row is as tall as its tallest cell, and margin separates
 * both rows and columns.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.jaltalor.R;

public class CardContainerView extends ViewGroup {
    private static final String TAG = "CardContainerView";
    private static final int STYLE_GRID = 0;
    private static final int STYLE_SINGLE = 1;
    private int column = 1; // 列
    private int margin = 2; // 内外边距
    private boolean hasTitleView; // 是否带有标题view
    private int placeholderCount;
    private int titleMargin = 0; // 标题view的内外边距
    private CardAdapter adapter; // 适配器

    public CardContainerView(Context context) {
        super(context);
        readAttributes(null);
    }

    public CardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CardContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }


    private void readAttributes(AttributeSet attrs) {
        // Reset here; refreshChildren sets it again when the adapter supplies a title view.
        hasTitleView = false;
        if (null == getContext() || null == attrs) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.CardContainerView);
        // Only attributes present in the XML are visited, so the fallback values passed to getInt
        // and getLayoutDimension never apply. Without these attributes the field initializers
        // stand.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0:
                    // The setter takes zero as one column, as measure and layout divide by it.
                    setColumn(typedArray.getInt(0, 1));
                    break;
                case 1:
                    margin = typedArray.getLayoutDimension(1, 5);
                    break;
                case 2:
                    titleMargin = typedArray.getLayoutDimension(2, 10);
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getWidth();
        if (column != 0) {
            // Cell width shared by every column. For example, 300 px across 3 columns with a
            // margin of 6 gives (300 - 12) / 3 = 96 px.
            width = (width - (column - 1) * margin) / column;
        }
        int y = 0, x = 0;
        // This local shadows the field and holds the row index of the previous child, while
        // this.column below is still the column count.
        int column = 0;
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int style = getStyle();
        int startIndex = 0;
        switch (style) {
            case STYLE_GRID:
                break;
            case STYLE_SINGLE: {
                View child = getChildAt(0);
                final int childHeight = child.getMeasuredHeight();
                int top1 = 0;
                top1 += titleMargin;
                // The title spans the full width with titleMargin above and below it, and the grid
                // rows start beneath it.
                child.layout(0, top1, right, top1 + childHeight);
                y = top1 + childHeight + titleMargin;
                startIndex = 1;
                break;
            }
            default:
                break;
        }
        int height = 0;
        for (int i = startIndex; i < count; ++i) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Row of this child, counted after the title. With 3 columns, children 0 to 2 form row
            // 0 and child 3 starts row 1.
            int column1 = (i - startIndex) / this.column;
            if (column1 != column) {
                // Starting a new row moves y down by the previous row's tallest cell plus the
                // margin, and resets x to the left edge.
                y += height + margin;
                x = 0;
                height = childHeight;
                column = column1;
            } else {
                height = Math.max(height, childHeight);
            }
            // The last cell of each row stretches to right, which absorbs any remainder of the
            // cell-width division. Every other cell gets exactly the cell width. With 96 px cells
            // and a margin of 6, the x positions are 0, 102 and 204.
            int childRight = ((i + 1 - startIndex) / this.column != column) ? right : x + width;
            int childBottom = y + childHeight;
            child.layout(x, y, childRight, childBottom);
            // A margin is added only between cells in the same row.
            x = ((i + 1 - startIndex) % this.column == 0) ? childRight : childRight + margin;
        }
    }

    private boolean refreshChildren() {
        if (null == adapter) {
            return false;
        }
        // Children are rebuilt from scratch on every call, so views the adapter no longer returns
        // are dropped.
        removeAllViews();
        hasTitleView = false;
        View headerView = adapter.getTitleView();
        if (headerView != null) {
            ViewParent viewParent = headerView.getParent();
            // A view can have only one parent, and addView throws if it already has one. That is
            // why title and card views are detached from any previous parent first.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(headerView);
            }
            addView(headerView, 0);
            hasTitleView = true;
        }
        int count = adapter.getCount();
        // With no cards, the title view, if any, is still kept as a child.
        if (count == 0 || column == -1) {
            return false;
        }
        for (int i = 0; i < count; ++i) {
            View child = adapter.getView(i);
            // Null views from the adapter are skipped, so child indices can differ from adapter
            // positions.
            if (child != null) {
                ViewParent viewParent = child.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(child);
                }
                addView(child);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Uses the same cell-width formula as onLayout, so measured and laid-out widths agree.
        width -=  (column - 1) * margin;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                width / column, MeasureSpec.EXACTLY);
        int style = getStyle();
        int startIndex = 0;
        switch (style) {
            case STYLE_GRID:
                break;
            case STYLE_SINGLE: {
                View child = getChildAt(0);
                child.measure(widthMeasureSpec,
                        child.getMeasuredHeightAndState());
                // The title's height plus titleMargin on both sides.
                height = child.getMeasuredHeight() + titleMargin * 2;
                startIndex = 1;
                break;
            }
            default:
                break;
        }
        int currentHeight = 0;
        int column = 0;
        for (int i = startIndex; i < count; ++i) {
            View child = getChildAt(i);
            child.measure(childWidthSpec,
                    child.getMeasuredHeightAndState());
            int childHeight = child.getMeasuredHeight();
            int column1 = (i - startIndex) / this.column;
            if (column1 != column) {
                height += currentHeight;
                column = column1;
                currentHeight = childHeight;
            } else {
                currentHeight = Math.max(currentHeight, childHeight);
            }
        }
        height += currentHeight;
        // Adds one margin per gap between rows. For example, 5 cards in 2 columns make 3 rows and
        // (5 - 1) / 2 = 2 gaps, so rows 50 px tall with a margin of 4 measure 158 px.
        height += ((count - startIndex - 1) / this.column) * margin;
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY));
    }

    private int getStyle() {
        // When a title view is present it is always child 0, because refreshChildren adds it at
        // index 0.
        return hasTitleView ? STYLE_SINGLE : STYLE_GRID;
    }

    /**
     * 列数
     */
    public void setColumn(int column) {
        // The setters only invalidate. The new values are used the next time measure and layout
        // run. Zero is taken as one column.
        this.column = column == 0 ? 1 : column;
        invalidate();
    }

    /**
     * 间距
     */
    public void setMargin(int margin) {
        this.margin = margin;
        invalidate();
    }

    /**
     * 标题的间距
     */
    public void setTitleMargin(int margin) {
        this.titleMargin= margin;
        invalidate();
    }

    /**
     * 设置适配器,每次设置的时候都必须传指定的view
     *
     * @param adapter 适配器
     */

    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        // Children are rebuilt right away from the new adapter. Passing null leaves the current
        // children in place.
        refreshChildren();
        invalidate();
    }

    public void refresh() {
        // Call this after the adapter's data changes. It does nothing until an adapter has been
        // set.
        if (adapter != null) {
            refreshChildren();
            invalidate();
        }
    }
}
