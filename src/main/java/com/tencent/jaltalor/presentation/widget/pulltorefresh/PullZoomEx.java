/*
 * Pull-to-refresh frame that, once setZoomView is called, stretches a zoom view while the content
 * stays pinned. During a drag, onPositionChange sets the zoom view's height to its base height
 * plus the pull offset, and layoutChildren moves the header with that offset. On release,
 * dispatchTouchEvent starts ScrollChecker, which animates mZoombackIndicator from the current
 * offset to 0 on the UI handler and feeds each step through movePos so the zoom view shrinks back.
 * Both release handling and the animation read mPtrIndicator, which is set only by position
 * callbacks.
 */
package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.util.PtrCLog;

/**
 * 可缩放刷新组件
 */
public class PullZoomEx extends PullToRefreshEx {

    /**
     * 顶部伸缩View
     */
    private View mZoomView;
    /**
     * Base height of the zoom view; every resize sets the view's height to this plus the offset.
     */
    private int mZoomHeight;
    /**
     * Indicator captured in onPositionChange; it stays null until the first position change, which
     * layout and release handling check for.
     */
    private PtrIndicator mPtrIndicator;
    private boolean mZoomEnabled = false;
    private ScrollChecker mScrollChecker;
    private MotionEvent lastEvent;
    /**
     * Separate position driven only by the zoom-back animation, so shrinking the zoom view never
     * writes to the frame's own indicator.
     */
    private PtrIndicator mZoombackIndicator;
    private OnZoomPositionChangeListener mOnPositionChangeListener;

    public PullZoomEx(Context context) {
        super(context);
        init();
    }

    public PullZoomEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullZoomEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mScrollChecker = new ScrollChecker();
        mZoombackIndicator = new PtrIndicator();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With zoom enabled, the custom layout fully replaces the parent's layout.
        if (mZoomEnabled) {
            layoutChildren();
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    public void setOnZoomPostionChangeListener(OnZoomPositionChangeListener listener) {
        mOnPositionChangeListener = listener;
    }

    public MotionEvent getLastEvent() {
        return lastEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Keeps a copy of the event being dispatched so callers can read it later.
        lastEvent = MotionEvent.obtain(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release animates back only when zoom is on and the pull has left its start
                // position.
                if (!mZoomEnabled || mPtrIndicator == null || !mPtrIndicator.hasLeftStartPosition()) {
                    break;
                }
                // Past the hold offset the close-header duration is used, otherwise
                // getDurationToClose; in both cases the target is 0.
                if (mPtrIndicator.isOverOffsetToKeepHeaderWhileLoading()) {
                    mScrollChecker.tryToScrollTo(0, (int) getDurationToCloseHeader());
                } else {
                    mScrollChecker.tryToScrollTo(0, (int) getDurationToClose());
                }
                break;
        }
        // The event still reaches the parent dispatch, so normal refresh handling runs as well.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Places the header's top at padding + margin + offset - header height. Example: header height
     * 95 at offset 40 puts the top 55 px above the padding and margin. The content always stays at
     * the top padding, whatever the offset.
     */
    private void layoutChildren() {
        View header = getHeaderView();
        int offset = mPtrIndicator != null ? mPtrIndicator.getCurrentPosY() : 0;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        if (header != null) {
            MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            int top = paddingTop + lp.topMargin + offset - getHeaderHeight();
            int right = left + header.getMeasuredWidth();
            int bottom = top + header.getMeasuredHeight();
            // Moves the header to the end of the child order so it draws over the pinned content
            // it overlaps.
            header.bringToFront();
            header.layout(left, top, right, bottom);
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            int top = paddingTop + lp.topMargin;
            int right = left + mContent.getMeasuredWidth();
            int bottom = top + mContent.getMeasuredHeight();
            mContent.layout(left, top, right, bottom);
        }
    }

    /**
     * 设置头上伸缩View
     */
    public void setZoomView(@NonNull View zoomView, int zoomHeight) {
        // Enables zoom and pins the content so pulling no longer offsets it. The zoom view needs
        // layout params already set, because zoomView writes its height into them.
        mZoomView = zoomView;
        mZoomHeight = zoomHeight;
        mZoomEnabled = true;
        setPinContent(true);
    }

    private void zoomView(int offset) {
        // Does nothing until setZoomView has supplied a positive base height.
        if (mZoomView == null || mZoomHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = mZoomView.getLayoutParams();
        // Example: a base of 300 and an offset of 40 give a height of 340, and the listener then
        // receives 40.
        layoutParams.height = (offset + mZoomHeight);
        mZoomView.setLayoutParams(layoutParams);
        if (mOnPositionChangeListener != null) {
            mOnPositionChangeListener.onPositionChanged(offset);
        }
    }

    @Override
    protected void onPositionChange(boolean isInTouching, byte status, PtrIndicator mPtrIndicator) {
        super.onPositionChange(isInTouching, status, mPtrIndicator);
        this.mPtrIndicator = mPtrIndicator;
        // Only drags resize the view here; after release, resizing comes through movePos instead.
        if (isInTouching) {
            zoomView(this.mPtrIndicator.getCurrentPosY());
        }
    }

    /**
     * Completes the refresh only when the indicator is known, the pull is away from 0, and the
     * view is attached.
     */
    public void reset() {
        if (mPtrIndicator != null && mPtrIndicator.getCurrentPosY() != 0 && !getIsDetached()) {
            refreshComplete();
        }
    }

    /**
     * Applies one animation step to mZoombackIndicator. A negative step at the start position is
     * ignored, and a target that willOverTop reports is clamped to 0. Example: at 40, a delta of
     * -15 moves to 25 and the zoom view gets base + 25.
     */
    public void movePos(int deltaY) {
        if (deltaY < 0 && mZoombackIndicator.isInStartPosition()) {
            return;
        }

        int toY = mZoombackIndicator.getCurrentPosY() + deltaY;
        if (mZoombackIndicator.willOverTop(toY)) {
            toY = 0;
        }

        mZoombackIndicator.setCurrentPos(toY);
        zoomView(mZoombackIndicator.getCurrentPosY());
    }

    /**
     * Stops any running zoom-back and discards the Scroller. After this, tryToScrollTo still posts
     * the runnable, but run returns immediately.
     */
    public void destroy() {
        this.mScrollChecker.stop();
    }

    public interface OnZoomPositionChangeListener {
        void onPositionChanged(int offset);
    }

    /**
     * Runnable that runs a Scroller from y 0 to the requested distance. On each UI-handler frame
     * it passes the change since the previous frame to movePos, and it reposts itself until the
     * Scroller finishes.
     */
    class ScrollChecker implements Runnable {

        private int lastScrollPos;
        private boolean isScrolling = false;
        private int targetPos;
        private int startPos;
        private Scroller scroller = new Scroller(getContext());

        @Override
        public void run() {
            if (scroller == null) {
                return;
            }
            boolean now_validate = true;
            // computeScrollOffset advances the Scroller to the current time; a false result or a
            // finished Scroller ends the loop.
            if (!scroller.computeScrollOffset() || scroller.isFinished()) {
                now_validate = false;
            }

            int currentPos = scroller.getCurrY();
            // Example: from start 120 with distance -120, readings of -30 and then -70 give steps
            // of -30 and -40.
            int scrollDelta = currentPos - lastScrollPos;

            if (DEBUG) {
                if (scrollDelta != 0) {
                    PtrCLog.v(LOG_TAG, "scroll: %s, start: %s, to: %s, currentPos: %s, current :%s, last: %s, delta: %s",
                            !now_validate, startPos, targetPos, mPtrIndicator.getCurrentPosY(), currentPos, lastScrollPos, scrollDelta);
                }
            }
            if (now_validate) {
                lastScrollPos = currentPos;
                ThreadManager.getUIHandler().post(this);
                movePos(scrollDelta);
            } else {
                finishScroll();
            }
        }

        /**
         * Clears state, then calls the frame's onPtrScrollFinish hook.
         */
        private void finishScroll() {
            if (DEBUG) {
                PtrCLog.v(LOG_TAG, "finish, currentPos:%s", mPtrIndicator.getCurrentPosY());
            }
            resetState();
            onPtrScrollFinish();
        }

        private void resetState() {
            isScrolling = false;
            lastScrollPos = 0;
            ThreadManager.getUIHandler().removeCallbacks(this);
        }

        /**
         * Unlike abortScroll, this nulls the Scroller permanently, which makes it a teardown step.
         */
        public void stop() {
            resetState();
            if (scroller != null && !scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            scroller = null;
        }

        /**
         * Acts only while a scroll is marked running, and calls onPtrScrollAbort before clearing
         * state.
         */
        public void abortScroll() {
            if (isScrolling) {
                if (scroller != null && !scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                onPtrScrollAbort();
                resetState();
            }
        }

        /**
         * Returns early when the frame's indicator is already at the target. Otherwise it seeds
         * mZoombackIndicator with the current offset, cancels any queued step and any unfinished
         * Scroller, starts a relative scroll of to - start, and posts the first step.
         */
        public void tryToScrollTo(int to, int duration) {
            if (mPtrIndicator.isAlreadyHere(to)) {
                return;
            }
            startPos = mPtrIndicator.getCurrentPosY();
            mZoombackIndicator.setCurrentPos(startPos);
            targetPos = to;
            int distance = to - startPos;
            if (DEBUG) {
                PtrCLog.d(LOG_TAG, "tryToScrollTo: start: %s, distance:%s, to:%s", startPos, distance, to);
            }
            ThreadManager.getUIHandler().removeCallbacks(this);

            // Reset to 0 because the Scroller starts at y 0, not at startPos.
            lastScrollPos = 0;

            if (scroller != null) {
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                scroller.startScroll(0, 0, 0, distance, duration);
            }
            ThreadManager.getUIHandler().post(this);
            isScrolling = true;
        }
    }
}
