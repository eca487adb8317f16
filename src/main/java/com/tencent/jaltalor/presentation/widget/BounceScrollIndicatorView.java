/*
 * Extends ScrollIndicatorView so that, when bounce is enabled, the first child can be dragged past
 * either scroll end and slides back on release. Horizontal moves of 20 px or more from touch-down
 * are intercepted. In onTouchEvent, each move becomes a damped offset that shifts the child's
 * layout while scrolling sits at the matching end or the finger moves faster than 3000 px/s. The
 * resting bounds are saved at the first shift and restored with a 300 ms slide on up or cancel,
 * and a listener gets the running total.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;

public class BounceScrollIndicatorView extends ScrollIndicatorView {
    private static final String TAG = "BounceScrollIndicatorView";

    private static final int SCROLL_THRESHOLD = 20;
    private static final int VELOCITY_THRESHOLD = 3000;
    private static final int VELOCITY_COMPUTE_UNITS = 1000;
    private static final float DAMPING_FACTOR = 2f;

    public static final long BOUNCE_DURATION = 300L;

    private float mStart;
    private int mPointerId;
    private int mPreDelta;
    /**
     * Off by default. While this is false, or there is no child, touches go straight to the
     * superclass.
     */
    private boolean mShouldBounce = false;
    /**
     * Sum of damped offsets since the last release. A positive sum means the child was pushed
     * left.
     */
    private int mOverScrolledDistance;
    private VelocityTracker mVelocityTracker;
    private OnOverScrollListener mOverScrollListener;
    private View mChildView;
    /**
     * Resting bounds, captured at the first shift of a drag. An empty rect means the child is at
     * rest.
     */
    private Rect mNormalRect = new Rect();

    public BounceScrollIndicatorView(Context context) {
        this(context, null);
    }

    public BounceScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 我们不想使用系统overscroll逻辑，因此设置OVER_SCROLL_NEVER
        setOverScrollMode(OVER_SCROLL_NEVER);

        // 不需要显示滚动条
        setHorizontalScrollBarEnabled(false);

        // 当child view不足以充满ScrollView时，不会出现滚动效果，
        // 也就不能触发我们想要的overscroll事件
        // 需要注意的问题，因为child view只有一项，因此这一属性属性会在整个ScrollView中生效
        // 但是当有多个child view时，这个需要考量
        setFillViewport(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only inflation triggers this, so a view built in code keeps mChildView null and never
        // bounces.
        if (getChildCount() > 0) {
            mChildView = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //只要横向的移动超过 SCROLL_THRESHOLD 就拦截触摸事件
                return Math.abs(ev.getX() - mStart) >= SCROLL_THRESHOLD;

            case MotionEvent.ACTION_DOWN:
                // mStart is updated on every move in onTouchEvent, so each move yields only the
                // delta since the last one.
                mStart = ev.getX();
                mPointerId = ev.getPointerId(0);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChildView == null || !mShouldBounce) {
            return super.onTouchEvent(event);
        }

        // The tracker exists only between attach and detach.
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                mVelocityTracker.clear();
                mPointerId = 0;
                performClick();
                // 继续执行复位逻辑
            case MotionEvent.ACTION_CANCEL:
                if (!mNormalRect.isEmpty()) {
                    resetChildViewWithAnimation();
                }
                mPreDelta = 0;
                mOverScrolledDistance = 0;
                mVelocityTracker.clear();
                mPointerId = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float current = event.getX();
                // Positive when the finger moves left. For example, 10 px with the child at rest
                // gives 10 / 2.08 → 4 px.
                int damp = (int) ((mStart - current) / calculateDamp());
                mStart = current;
                // Rejects the first delta after a rest or a reversal. With mPreDelta 0 only a zero
                // delta passes, above 0 only deltas ≥ 0 pass, and below 0 only deltas ≤ 0 pass.
                // Deltas 5, 5, −3 are rejected, accepted, then rejected.
                boolean shouldMove = (mPreDelta > 0 || damp <= 0) && (mPreDelta < 0 || damp >= 0);
                mPreDelta = damp;
                // Units of 1000 give px per second, so fastMove means more than 3000 px/s.
                mVelocityTracker.computeCurrentVelocity(VELOCITY_COMPUTE_UNITS);
                float velocity = mVelocityTracker.getXVelocity(mPointerId);
                boolean fastMove = Math.abs(velocity) > VELOCITY_THRESHOLD;

                if (shouldMove && (canMove(damp) || fastMove)) {
                    if (mNormalRect.isEmpty()) {
                        mNormalRect.set(mChildView.getLeft(), mChildView.getTop(), mChildView.getRight(), mChildView.getBottom());
                    }

                    // Moves the child by relayout rather than scrolling, so getScrollX stays at
                    // the end it reached.
                    mChildView.layout(mChildView.getLeft() - damp, mChildView.getTop(), mChildView.getRight() - damp, mChildView.getBottom());
                    if (mOverScrollListener != null) {
                        mOverScrolledDistance += damp;
                        mOverScrollListener.onOverScrolling(mOverScrolledDistance > 0, fastMove, Math.abs(mOverScrolledDistance));
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void resetChildViewWithAnimation() {
        // The child is laid out at rest at once, while the animation slides an x delta from the
        // displaced left to the resting left. Emptying the rect lets the next drag capture fresh
        // bounds.
        TranslateAnimation resetAnimation = new TranslateAnimation(mChildView.getLeft(), mNormalRect.left, 0, 0);
        resetAnimation.setDuration(BOUNCE_DURATION);
        mChildView.startAnimation(resetAnimation);
        mChildView.layout(mNormalRect.left, mNormalRect.top, mNormalRect.right, mNormalRect.bottom);
        mNormalRect.setEmpty();
    }

    /**
     * A finger moving right (delta < 0) may pull only at scroll start. A leftward or zero delta
     * may push only at the scroll end.
     */
    private boolean canMove(int delta) {
        if (delta == 0) {
            return canMoveFromEnd();
        } else if (delta < 0) {
            return canMoveFromStart();
        }
        return canMoveFromEnd();
    }

    private boolean canMoveFromStart() {
        return getScrollX() == 0;
    }

    private boolean canMoveFromEnd() {
        // Maximum scroll, floored at 0 when the child is narrower than the view.
        int offset = mChildView.getMeasuredWidth() - getWidth();
        offset = offset < 0 ? 0 : offset;
        return getScrollX() == offset;
    }

    private float calculateDamp() {
        // Here x = 2·|left|/width and the divisor is 2 / (1 − (x + 0.2)²). At rest it is 2 / 0.96
        // ≈ 2.08. At a quarter of the width, x = 0.5 and it is 2 / 0.51 ≈ 3.92. It grows without
        // bound as |left| nears 40 % of the width.
        final float x = Math.abs(mChildView.getLeft()) * DAMPING_FACTOR / mChildView.getMeasuredWidth();
        return DAMPING_FACTOR / (1F - (float)Math.pow((float) (x + 0.2), DAMPING_FACTOR));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh tracker is obtained on each attach and recycled on detach.
        mVelocityTracker = VelocityTracker.obtain();
    }

    @Override
    public void onDetachedFromWindow() {
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        if (mChildView != null) {
            mChildView.clearAnimation();
        }
        super.onDetachedFromWindow();
    }

    public void setBounce(boolean doBounce) {
        mShouldBounce = doBounce;
    }

    public void setOnOverScrollListener(OnOverScrollListener listener) {
        mOverScrollListener = listener;
    }

    public interface OnOverScrollListener {
        /**
         * 当触发overscroll的时候会回调该函数
         * @param isLeft 是否将要overscroll到头的左边
         * @param isFastScroll 是否是滑动速度超过某个阀值的快速滑动
         * @param scrolledDistance 当前overscroll的距离
         */
        void onOverScrolling(boolean isLeft, boolean isFastScroll, int scrolledDistance);
    }
}
