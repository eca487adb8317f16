/*
 * Arranges the adapter's item views in a grid of mColumn equal-width columns, with an optional
 * title view from the adapter placed above them. setAdapter and notifyDataSetChange rebuild all
 * children through initView, which puts the title at child index 0 and sets mHasTitle. onMeasure
 * and onLayout both read that flag through getStyle so they skip the title when walking the grid.
 * Each row is as tall as its tallest item, rows and columns are separated by mMargin, and the
 * title has mTitleMargin above and below it.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.CardContainerAdapter;

/**
 * 按列排布的卡片容器，可带标题
 */
public class CardContainerView extends ViewGroup {

    private static final String TAG = "CardContainerView";

    private static final int STYLE_HAS_NOT_TITLE = 0;
    private static final int STYLE_HAS_TITLE = 1;

    /**
     * Column count; the row of each item is its grid position divided by this value.
     */
    private int mColumn = 1;
    /**
     * Gap in pixels, used both between columns and between rows.
     */
    private int mMargin = 2;
    /**
     * Space in pixels placed both above and below the title.
     */
    private int mTitleMargin = 0;
    private CardContainerAdapter mAdapter;
    /**
     * True only while child 0 is the adapter's title view; initView sets it.
     */
    private boolean mHasTitle;
    private int mMode;

    public CardContainerView(Context context) {
        super(context);
        init(null);
    }

    public CardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CardContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mHasTitle = false;
        Context context = getContext();
        if (context == null || attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CardContainerView);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            // 0: 列数, 1: 间距, 2: 标题间距
            switch (attr) {
                case 0:
                    // The setter takes zero as one column, as measure and layout divide by it.
                    setColumn(ta.getInt(0, 1));
                    break;
                case 1:
                    // Read as a pixel size; the second argument is the value used when the
                    // attribute is absent.
                    mMargin = ta.getLayoutDimension(1, 5);
                    break;
                case 2:
                    mTitleMargin = ta.getLayoutDimension(2, 10);
                    break;
                default:
                    break;
            }
        }
        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = getWidth();
        // Same cell width as onMeasure computes, so the laid-out cells match the measured ones.
        int childW = mColumn == 0 ? w : (w - ((mColumn - 1) * mMargin)) / mColumn;
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int startCount = 0;
        int curTop = 0;
        int curLeft = 0;
        int line = 0;
        // 当前行的最大高度
        int childH = 0;
        switch (getStyle()) {
            case STYLE_HAS_TITLE:
                View title = getChildAt(0);
                int titleH = title.getMeasuredHeight();
                curTop += mTitleMargin;
                // The title spans the full row, and another mTitleMargin follows it before the
                // first grid row, which matches the two title margins counted in onMeasure.
                title.layout(curLeft, curTop, curLeft + r, curTop + titleH);
                curTop = curTop + titleH + mTitleMargin;
                startCount = 1;
                break;
        }
        for (int i = startCount; i < childCount; i++) {
            View child = getChildAt(i);
            child.getMeasuredWidth();
            int measuredH = child.getMeasuredHeight();
            // Row of this item. When it differs from the current row, the top moves down by the
            // previous row's tallest height plus mMargin and the left edge returns to 0.
            int thisLine = (i - startCount) / mColumn;
            if (thisLine == line) {
                childH = Math.max(childH, measuredH);
            } else {
                curLeft = 0;
                curTop = curTop + childH + mMargin;
                childH = measuredH;
                line = thisLine;
            }
            int left = curLeft;
            int top = curTop;
            int right;
            // Checks whether the next item is still in this row. If not, this item is the last
            // column of its row and its right edge is stretched to r, which takes up pixels lost
            // to integer division in childW. Example: with 3 columns and no title, item 2 gives 3
            // / 3 = 1, a new row, so item 2 is stretched.
            int thisLine2 = (i + 1 - startCount) / mColumn;
            // 这个if是判断是不是最后一个
            if (thisLine2 == line) {
                right = curLeft + childW;
            } else {
                right = r;
            }
            int bottom = top + measuredH;
            child.layout(left, top, right, bottom);
            curLeft = curLeft + childW;
            // The gap follows each cell except the last one in a row.
            if ((i + 1 - startCount) % mColumn != 0) {
                curLeft += mMargin;
            }
        }
    }

    private boolean initView() {
        if (mAdapter == null) {
            return false;
        }
        // Every child is removed and then re-added from the adapter on each call, so nothing from
        // the previous build is kept except instances the adapter hands back again.
        removeAllViews();
        mHasTitle = false;
        View title = mAdapter.getTitleView();
        if (title != null) {
            // A view can have only one parent and addView throws if it already has one, so the
            // title and each item are first detached from any earlier parent.
            ViewParent parent = title.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(title);
            }
            addView(title, 0);
            mHasTitle = true;
        }
        int count = mAdapter.getCount();
        // With no items, only the title, if any, remains and false is returned; true means item
        // views were added.
        if (count == 0 || mColumn == -1) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            View child = mAdapter.getItemView(i);
            if (child != null) {
                ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child);
                }
                addView(child);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // Example: width 320, three columns and margin 10 give (320 - 20) / 3 = 100 per cell.
        int childW = mColumn == 0 ? w : (w - ((mColumn - 1) * mMargin)) / mColumn;
        // Each item is forced to exactly the cell width.
        int childMeasureSpecW = MeasureSpec.makeMeasureSpec(childW, MeasureSpec.EXACTLY);
        int startCount = 0;
        int totalHeight = 0;
        int line = 0;
        // 当前行的最大高度
        int childH = 0;
        switch (getStyle()) {
            case STYLE_HAS_TITLE:
                View title = getChildAt(0);
                int heightSpec = title.getMeasuredHeightAndState();
                // A NullPointerException while measuring is logged and swallowed, so that child
                // keeps its previous measured size and the loop continues.
                try {
                    title.measure(widthMeasureSpec, heightSpec);
                } catch (NullPointerException e) {
                    GLog.e(TAG, "measure child error:" + e.getMessage());
                    e.printStackTrace();
                }
                // Title height plus one mTitleMargin above it and one below it.
                totalHeight += mTitleMargin * 2 + title.getMeasuredHeight();
                startCount = 1;
                break;
        }
        for (int i = startCount; i < childCount; i++) {
            View child = getChildAt(i);
            int childSpecH = child.getMeasuredHeightAndState();
            try {
                child.measure(childMeasureSpecW, childSpecH);
            } catch (NullPointerException e) {
                GLog.e(TAG, "measure child error:" + e.getMessage());
                e.printStackTrace();
            }
            int measuredH = child.getMeasuredHeight();
            int thisLine = (i - startCount) / mColumn;
            if (thisLine == line) {
                childH = Math.max(childH, measuredH);
            } else {
                // Leaving a row adds that row's tallest height to the total; the last row's height
                // is still in childH when the loop ends.
                totalHeight += childH;
                childH = measuredH;
                line = thisLine;
            }
        }
        // Height is the title part and completed rows, plus the last row, plus one mMargin per gap
        // between rows. Example: 5 items in 2 columns form 3 rows, and (5 - 1) / 2 = 2 gaps.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(totalHeight + childH + ((childCount - startCount - 1) / mColumn) * mMargin, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, childHeightSpec);
    }

    private int getStyle() {
        return mHasTitle ? STYLE_HAS_TITLE : STYLE_HAS_NOT_TITLE;
    }

    /**
     * Takes effect at the next measure and layout pass. Zero is taken as one column.
     */
    public void setColumn(int column) {
        mColumn = column == 0 ? 1 : column;
        invalidate();
    }

    public void setMargin(int margin) {
        mMargin = margin;
        invalidate();
    }

    public void setTitleMargin(int marin) {
        this.mTitleMargin = marin;
        invalidate();
    }

    public void setAdapter(CardContainerAdapter adapter) {
        // Children are rebuilt at once from the new adapter rather than at the next layout.
        mAdapter = adapter;
        initView();
        invalidate();
    }

    public void notifyDataSetChange() {
        // Without an adapter there is nothing to rebuild, so the current children stay.
        if (mAdapter == null) {
            return;
        }
        initView();
        invalidate();
    }
}
