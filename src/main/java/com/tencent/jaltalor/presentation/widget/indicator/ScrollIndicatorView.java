/*
 * Holds the tabs in one horizontal LinearLayout and rebuilds them from the IndicatorAdapter when
 * the adapter is set or reports a change, and when item spacing or height changes. mCurrentItem
 * drives the selection styling and the scroll that centres a tab. mScrollPosition and
 * mScrollOffset are set either by a selection or by onPageScrolled, and they place the ColorBar in
 * dispatchDraw. Taps and setCurrentItem share one selection path, so styling and bar position stay
 * in step.
 */
package com.tencent.jaltalor.presentation.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontally scrolling row of tabs (its only child is the row). A tap selects a tab and tells
 * the OnItemSelectedListener; the selected tab is scrolled into the middle, styled through the
 * adapter's onHighLight / onReset with the pair colours, and underlined by the ColorBar, which
 * follows a pager's scrolling.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout mTabs;
    private IndicatorAdapter mAdapter;
    private int mCurrentItem;
    private int mItemDistance;
    /**
     * Applied to each tab's layout params on rebuild; MATCH_PARENT makes the tabs as tall as the
     * row.
     */
    private int mItemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mSelectColor;
    private int mUnselectColor;
    /**
     * The adapter's styling hooks run only after setPairColor has been called.
     */
    private boolean mHasPairColor;
    private ColorBar mScrollBar;
    /**
     * The tab the bar starts from, and the fraction (0 to 1) of the way to the next tab; a
     * selection resets them to the selected tab with offset 0.
     */
    private int mScrollPosition;
    private float mScrollOffset;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnIndicatorScrollListener mOnIndicatorScrollListener;
    private OnItemSizeChangedListener mOnItemSizeChangedListener;
    private boolean mIsRefresh;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the row to the view's width when the tabs are narrower than the
        // view.
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        rebuildItems();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return mAdapter;
    }

    private void rebuildItems() {
        // Every tab view is created anew: convertView is always null, so old views are dropped.
        mTabs.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View view = mAdapter.getView(i, null, mTabs);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mItemHeight);
            // Spacing goes only between tabs; the row's padding sets the space before the first
            // tab and after the last.
            params.leftMargin = i == 0 ? 0 : mItemDistance;
            final int position = i;
            view.setOnClickListener(v -> {
                // Taps during a refresh do nothing: no selection and no listener call.
                if (mIsRefresh) {
                    return;
                }
                // Read before setCurrentItem overwrites it, so the listener gets the old index as
                // preSelect.
                int pre = mCurrentItem;
                setCurrentItem(position, true);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(v, position, pre);
                }
            });
            mTabs.addView(view, params);
        }
        // Keeps the selection inside a shrunk list; an empty list leaves it at 0.
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
        }
        mScrollPosition = mCurrentItem;
        mScrollOffset = 0;
        updateItemStates();
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        // Out-of-range items are ignored, which includes any call made before the adapter has
        // produced tabs.
        if (item < 0 || item >= mTabs.getChildCount()) {
            return;
        }
        mCurrentItem = item;
        mScrollPosition = item;
        mScrollOffset = 0;
        updateItemStates();
        final View view = mTabs.getChildAt(item);
        // Posted so the scroll runs after layout, when the tab's left edge and width are known.
        post(() -> {
            // Scrolls so the tab's centre meets the view's centre: tab left 300, width 100 and
            // view width 400 give 300 + 50 - 200 = 150, which HorizontalScrollView clamps to its
            // scroll range.
            int x = view.getLeft() + view.getWidth() / 2 - getWidth() / 2;
            if (anim) {
                smoothScrollTo(x, 0);
            } else {
                scrollTo(x, 0);
            }
        });
    }

    @Override
    public int getCurrentItem() {
        return mCurrentItem;
    }

    @Override
    public View getItemView(int position) {
        return mTabs.getChildAt(position);
    }

    private void updateItemStates() {
        for (int i = 0, count = mTabs.getChildCount(); i < count; i++) {
            View view = mTabs.getChildAt(i);
            boolean selected = i == mCurrentItem;
            // The selected state lets state-list drawables and colours in the tab views react,
            // even without pair colours.
            view.setSelected(selected);
            if (mHasPairColor && mAdapter != null) {
                if (selected) {
                    mAdapter.onHighLight(i, view, mSelectColor);
                } else {
                    mAdapter.onReset(i, view, mUnselectColor);
                }
            }
        }
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setOnIndicatorScrollListener(OnIndicatorScrollListener listener) {
        mOnIndicatorScrollListener = listener;
    }

    public void setOnItemSizeChangedListener(OnItemSizeChangedListener listener) {
        mOnItemSizeChangedListener = listener;
    }

    @Override
    public void setItemDistance(int distance) {
        mItemDistance = distance;
        // Rebuilding is what applies the new margin, since margins are set only when tabs are
        // added.
        rebuildItems();
    }

    public void setItemDistance(float distance) {
        setItemDistance((int) distance);
    }

    @Override
    public void setFirstItemPadding(int padding) {
        // Changes only the left padding and keeps the other three.
        mTabs.setPadding(padding, mTabs.getPaddingTop(), mTabs.getPaddingRight(), mTabs.getPaddingBottom());
    }

    public void setFirstItemPadding(float padding) {
        setFirstItemPadding((int) padding);
    }

    @Override
    public void setLastItemPadding(int padding) {
        mTabs.setPadding(mTabs.getPaddingLeft(), mTabs.getPaddingTop(), padding, mTabs.getPaddingBottom());
    }

    public void setLastItemPadding(float padding) {
        setLastItemPadding((int) padding);
    }

    /** Height (px) of every item. */
    public void setItemHeight(int height) {
        mItemHeight = height;
        rebuildItems();
    }

    /** Colours handed to the adapter for the selected and the other items. */
    public void setPairColor(int selectColor, int unselectColor) {
        mSelectColor = selectColor;
        mUnselectColor = unselectColor;
        mHasPairColor = true;
        updateItemStates();
    }

    public void updatePairColor(int selectColor, int unselectColor) {
        setPairColor(selectColor, unselectColor);
    }

    /** While a refresh runs, taps on the items are ignored. */
    public void setIsRefresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    /** Lets go of the adapter and the listeners once the host is gone. */
    public void destroy() {
        // Setting a null adapter unregisters the observer and empties the row.
        setAdapter(null);
        mOnItemSelectedListener = null;
        mOnIndicatorScrollListener = null;
        mOnItemSizeChangedListener = null;
    }

    public void setScrollBar(ColorBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mOnItemSizeChangedListener != null) {
            // The next tab is null when position is the last tab, because getItemView returns null
            // outside the row.
            mOnItemSizeChangedListener.onItemSizeChanged(getItemView(position), getItemView(position + 1), positionOffset);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOnIndicatorScrollListener != null) {
            // Reported for every event that reaches this view's own touch handling, before the
            // scroll view acts on it.
            mOnIndicatorScrollListener.onScrollStatus(ev, ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is drawn after the children, so it lies over the tabs.
        super.dispatchDraw(canvas);
        View from = mTabs.getChildAt(mScrollPosition);
        // Nothing is drawn when no bar is set or no tab exists at mScrollPosition, as in an empty
        // row.
        if (mScrollBar == null || from == null) {
            return;
        }
        View to = mTabs.getChildAt(mScrollPosition + 1);
        float left = mTabs.getLeft() + from.getLeft();
        float right = mTabs.getLeft() + from.getRight();
        if (to != null && mScrollOffset > 0) {
            // Moves both edges toward the next tab: going from edges 0–100 to 120–260 at offset
            // 0.5 gives left 60 and right 180, so the bar also changes width.
            left += (to.getLeft() - from.getLeft()) * mScrollOffset;
            right += (to.getRight() - from.getRight()) * mScrollOffset;
        }
        // The bottom is the view's height, so the bar sits on the bottom edge.
        mScrollBar.draw(canvas, left, right, getHeight());
    }
}
