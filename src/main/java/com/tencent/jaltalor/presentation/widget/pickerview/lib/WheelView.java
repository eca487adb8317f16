/*
 * Drawing, touch and animation share one scroll offset, mOffset: drags change it directly, flings
 * and snaps change it through the OverScroller, whose steps computeScroll copies in, and onDraw
 * lays every row out from it. When a gesture ends with no fling running, or a scroller animation
 * runs out, finishScroll glides onto the nearest row or, once there, fixes mCurrentItem and tells
 * the listener. setCurrentItem and setAdapter jump straight to a row without reporting it.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.tencent.jaltalor.presentation.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.jaltalor.presentation.widget.pickerview.listener.OnItemSelectedListener;

/**
 * A picker wheel: five rows of its adapter's items, the middle one between two lines being the
 * current item. It is dragged or flung up and down, comes to rest on a row and then reports that
 * row to its OnItemSelectedListener. A cyclic wheel goes round from the last item to the first.
 */
public class WheelView extends View {

    /**
     * Rows in the measured height; onDraw paints one more row beyond each end so that rows sliding
     * in at the edges appear.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DURATION = 200;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    /**
     * Row pitch in pixels, 2.5 times the text size: with a text size of 32 px, rows are 80 px
     * apart.
     */
    private final float mItemHeight;
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;

    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    /** Scroll position in pixels: row i is centred at mOffset == i * mItemHeight. */
    private float mOffset;
    private int mCurrentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(0xFFAAAAAA);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(Color.BLACK);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFD5D5D5);
        mItemHeight = textSize * 2.5f;
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap so the finger takes over, and returning true
                // keeps the rest of the gesture coming here.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current one, so moving the finger up
                // raises the offset and brings later items to the middle.
                mOffset = clamp(mOffset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A cyclic wheel wraps in itemAt, so its fling gets bounds half the int range wide
                // each way; a plain one stops at the first and last rows.
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) maxOffset();
                // velocityY is negated to match onScroll: an upward fling has negative velocity
                // and must raise the offset.
                mScroller.fling(0, (int) mOffset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        // The measured width depends on the items, hence the new layout.
        requestLayout();
        setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Shows item index at once, without telling the listener. */
    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        // Clamped into range: index 9 with five items gives 4; with no items min gives -1 and max
        // lifts it to 0.
        mCurrentItem = Math.max(0, Math.min(index, count() - 1));
        mOffset = mCurrentItem * mItemHeight;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float maxOffset() {
        return Math.max(0, count() - 1) * mItemHeight;
    }

    private float clamp(float offset) {
        return mCyclic ? offset : Math.max(0, Math.min(offset, maxOffset()));
    }

    /** The item shown in row, or -1 when a non-cyclic wheel has none there. */
    private int itemAt(int row) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        if (mCyclic) {
            // Java's % keeps the sign of the row, so the count is added before a second %: row -1
            // with five items gives item 4.
            return ((row % count) + count) % count;
        }
        return row >= 0 && row < count ? row : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for getLength() glyphs as wide as 中 at least, widened to fit the widest item's
        // text.
        float width = mAdapter == null ? 0 : mTextPaint.measureText("中") * mAdapter.getLength();
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, mTextPaint.measureText(String.valueOf(mAdapter.getItem(i))));
        }
        int wantedWidth = (int) width + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float half = mItemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, mLinePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, mLinePaint);
        // Nearest row to the centre; the loop covers it and three rows each side, seven in all.
        int middle = Math.round(mOffset / mItemHeight);
        for (int row = middle - VISIBLE_ITEMS / 2 - 1; row <= middle + VISIBLE_ITEMS / 2 + 1; row++) {
            int item = itemAt(row);
            if (item < 0) {
                continue;
            }
            float y = centerY + row * mItemHeight - mOffset;
            Paint paint = Math.abs(y - centerY) < half ? mCenterPaint : mTextPaint;
            // Moves from the row's centre to a baseline that centres the glyphs vertically; ascent
            // is negative.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(mAdapter.getItem(item)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Checked after the detector, so a fling started by this very lift is already running and
        // computeScroll settles it instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            finishScroll();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // True while the scroller moves, including the step on which it finishes, so the
        // isFinished check below sees that last step.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
            if (mScroller.isFinished()) {
                finishScroll();
            }
        }
    }

    /** Glides to the nearest row, or, when there, makes it the current item. */
    private void finishScroll() {
        if (count() == 0) {
            return;
        }
        // Nearest row's offset: with 80 px rows and an offset of 130, 1.625 rounds to 2, so the
        // target is 160 and a 30 px glide starts.
        float target = Math.round(mOffset / mItemHeight) * mItemHeight;
        // The scroller works in whole pixels, so a snap may end a fraction short of a fractional
        // target; within a pixel counts as arrived, which ends the loop.
        if (Math.abs(target - mOffset) >= 1) {
            mScroller.startScroll(0, (int) mOffset, 0, (int) (target - mOffset), SNAP_DURATION);
            postInvalidateOnAnimation();
            return;
        }
        mOffset = target;
        // For a cyclic wheel the row can be any integer, and itemAt wraps it to an index.
        mCurrentItem = itemAt(Math.round(target / mItemHeight));
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(mCurrentItem);
        }
    }
}
