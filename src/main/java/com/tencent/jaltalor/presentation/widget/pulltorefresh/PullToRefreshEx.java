/*
 * Pull-to-refresh frame that decides, per gesture, whether move events go through pull handling or
 * bypass it. dispatchTouchEvent records the down point. The first move beyond the touch slop then
 * locks the gesture as horizontal, routed to dispatchTouchEventSupper, or vertical, routed to the
 * parent frame's pull dispatch. mIsUnderTouch, reported through isInTouchMode, tracks the finger
 * from down to up. Headers that implement QGAnimPtrHandler are bound when registered, position
 * changes are forwarded to one OnPositionChangeListener, and the minimum loading time changes as
 * the view attaches and detaches.
 */
package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.jaltalor.component.utils.GLog;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullToRefreshEx extends PtrFrameLayout {

    private static final String TAG = "PullToRefreshEx";
    /**
     * 滚动方向
     */
    private static final byte SLIDE_DIR_DEFAULT = 0;
    private static final byte SLIDE_DIR_HORIZONTAL = 1;
    private static final byte SLIDE_DIR_VERTICAL = 2;

    private boolean mIsUnderTouch = false;
    private boolean mIsDetachFromWindow = false;
    private int mScaledTouchSlop;
    private int mStartX = -1;
    private int mStartY = -1;
    private byte mSlideDir;
    private OnPositionChangeListener mPositionListener;

    public PullToRefreshEx(Context context) {
        super(context);
        // Only this constructor disables overscroll; the XML constructors leave it unchanged.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The slop is the distance a finger must travel before judgeScrollDirection locks a
        // direction.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public PullToRefreshEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public PullToRefreshEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        super.addPtrUIHandler(ptrUIHandler);
        // Headers implementing QGAnimPtrHandler get bind after registration so they can adjust
        // this frame; PtrRefreshHeader uses it to set a default hold offset.
        if (ptrUIHandler instanceof QGAnimPtrHandler) {
            ((QGAnimPtrHandler) ptrUIHandler).bind(this);
        }
    }

    /**
     * Replaces the content child at runtime by removing the previous mContent and adding the new
     * view. Missing layout params default to MATCH_PARENT in both directions, and null is rejected
     * with IllegalArgumentException.
     */
    public void setContentView(View contentView) {
        if (contentView == null) {
            throw new IllegalArgumentException("contentView can not be null");
        }

        if (mContent != null) {
            removeView(mContent);
        }

        if (contentView.getLayoutParams() == null) {
            contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mContent = contentView;
        addView(mContent);
    }

    @Override
    protected void onDetachedFromWindow() {
        // PullZoomEx.reset reads this flag through getIsDetached and skips completing a refresh
        // while the view is detached.
        mIsDetachFromWindow = true;
        setLoadingMinTime(0xC0000000);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores a 500 ms minimum loading time once the view is attached again.
        setLoadingMinTime(500);
        mIsDetachFromWindow = false;
    }

    public boolean getIsDetached() {
        return mIsDetachFromWindow;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        try {
            // When the view is disabled or lacks content or a header, all pull handling is
            // skipped.
            if (!isEnabled() || mContent == null || getHeaderView() == null) {
                return dispatchTouchEventSupper(e);
            } else {
                int action = e.getAction();
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel; for example, 10.6 becomes 11.
                int curX = (int) (e.getX() + 0.5f);
                int curY = (int) (e.getY() + 0.5f);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Each new gesture clears the direction lock and records its start point.
                        mIsUnderTouch = true;
                        mSlideDir = SLIDE_DIR_DEFAULT;
                        mStartX = curX;
                        mStartY = curY;
                        return super.dispatchTouchEvent(e);
                    case MotionEvent.ACTION_UP:
                        // Only ACTION_UP clears the flag; ACTION_CANCEL falls through to default
                        // and leaves it set.
                        mIsUnderTouch = false;
                        return super.dispatchTouchEvent(e);
                    case MotionEvent.ACTION_MOVE:
                        // Until a direction is locked, moves within the slop return false without
                        // being dispatched, so neither the pull logic nor the children see them.
                        if (mSlideDir == SLIDE_DIR_DEFAULT && !judgeScrollDirection(Math.abs(curX - mStartX), Math.abs(curY - mStartY))) {
                            return false;
                        }
                        if (mSlideDir == SLIDE_DIR_HORIZONTAL) {
                            return super.dispatchTouchEventSupper(e);
                        } else if (mSlideDir == SLIDE_DIR_VERTICAL) {
                            return super.dispatchTouchEvent(e);
                        } else {
                            mIsUnderTouch = true;
                            break;
                        }
                    default:
                        break;
                }
                return super.dispatchTouchEvent(e);
            }
        } catch (Exception ex) {
            // Any exception during dispatch is logged and the event is reported as unhandled.
            ex.printStackTrace();
            GLog.e(TAG, "dispatchTouchEvent error" + ex.getMessage());
        }
        return false;
    }

    /**
     * 是否按住不放
     */
    @Override
    public boolean isInTouchMode() {
        // Reports the finger state tracked in dispatchTouchEvent instead of the framework's
        // touch-mode flag.
        return mIsUnderTouch;
    }

    /**
     * Locks mSlideDir once either distance exceeds the slop. Horizontal wins only when x exceeds
     * the slop and y is not larger than x, within 0.00001. With a slop of 8: dx 12 and dy 5 lock
     * horizontal, dx 5 and dy 12 lock vertical, and dx 12 and dy 12 lock horizontal. Returns
     * false, leaving the direction unset, while both distances stay within the slop.
     */
    private boolean judgeScrollDirection(float scrollX, float scrollY) {
        boolean flag = false;
        if (scrollX > mScaledTouchSlop || scrollY > mScaledTouchSlop) {
            flag = true;
            if (scrollX > mScaledTouchSlop && scrollY - scrollX < 0.00001f) {
                mSlideDir = SLIDE_DIR_HORIZONTAL;
            } else {
                mSlideDir = SLIDE_DIR_VERTICAL;
            }
        }
        return flag;
    }

    public void setPositionListener(OnPositionChangeListener positionListener) {
        mPositionListener = positionListener;
    }

    @Override
    protected void onPositionChange(boolean isInTouching, byte status, PtrIndicator mPtrIndicator) {
        super.onPositionChange(isInTouching, status, mPtrIndicator);
        if (mPositionListener != null) {
            int deltaY = mPtrIndicator.getCurrentPosY() - mPtrIndicator.getLastPosY();
            mPositionListener.OnPositionChange(isInTouching, status, mPtrIndicator.getCurrentPosY(), deltaY);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Exceptions thrown during the parent's layout are logged and swallowed.
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "onLayout error:", e);
        }
    }
}
