/*
 * Turns a horizontal drag into a horizontal scroll of this row, opening it by up to mHolderWidth
 * (80 dp). onTouchEvent first decides whether a move is a horizontal drag, then clamps the scroll
 * to 0..mHolderWidth. On release, endScroll snaps the row open or closed through the Scroller,
 * which computeScroll advances frame by frame. Caller content goes into the inflated view_content
 * container, and the listener hears about drag movement and the final open or closed state.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.tencent.jaltalor.R;

/**
 * 支持左右滑动露出删除按钮
 */
public class SlideView extends LinearLayout {
    private static final String TAG = "SlideView";

    /**
     * A move counts as horizontal only when |dx| is at least twice |dy|.
     */
    private static final int TAN = 2;

    private Scroller mScroller;
    private OnSlideListener mOnSlideListener;
    private TextView mButton;
    private LinearLayout mViewContent;

    /**
     * Given in dp until initView converts it to pixels; it is the largest allowed scroll.
     */
    private int mHolderWidth = 80;

    private int mTouchSlop;
    private int mLastX = 0;
    private boolean mIsDragHorizontal = false;

    private int mStartX = 0;
    private int mStartY = 0;

    // 是否禁止拖动滑动
    private boolean mIsDisableSlide = false;

    public SlideView(Context context) {
        super(context);
        initView();
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        Context context = getContext();
        mScroller = new Scroller(context);

        setOrientation(LinearLayout.HORIZONTAL);

        View.inflate(context, R.layout.slide_view_merge, this);
        mViewContent = findViewById(R.id.view_content);

        mHolderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHolderWidth, getResources().getDisplayMetrics()));

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mButton = findViewById(R.id.delete);
    }

    public void setButtonText(CharSequence text) {
        if (mButton != null) {
            mButton.setText(text);
        }
    }

    public void setButtonListener(OnClickListener listener) {
        if (mButton != null) {
            mButton.setOnClickListener(listener);
        }
    }

    /**
     * Adds to the container rather than replacing, at full width and wrap-content height.
     */
    public void setContentView(View view) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewContent.addView(view, lp);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        mOnSlideListener = onSlideListener;
    }

    /**
     * Animated close; shrink jumps instead, and neither one notifies the listener.
     */
    public void smoothShrink() {
        if (getScrollX() != 0) {
            this.smoothScrollTo(0);
        }

    }

    public void shrink() {
        if (getScrollX() != 0) {
            this.scrollTo(0, 0);
        }
    }

    public void disableSlide(boolean disable) {
        mIsDisableSlide = disable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        int scrollX = getScrollX();

        // When slide is disabled, every event goes to LinearLayout's default handling.
        if (mIsDisableSlide) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a snap stops it where it is, so the drag continues from that
                // position.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mStartX = x;
                mStartY = y;
                mIsDragHorizontal = false;
                super.onTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = x - mStartX;
                int dy = y - mStartY;

                if (!mIsDragHorizontal) {
                    // Direction is judged from the total movement since down: first it must pass
                    // the touch slop, then it must be mostly sideways.
                    if (Math.abs(dx) < mTouchSlop) {
                        break;
                    }

                    if (Math.abs(dx) < Math.abs(dy) * TAN) {
                        break;
                    }

                    mIsDragHorizontal = true;
                    // Resetting to the down position makes the first scroll cover the whole
                    // movement so far.
                    mLastX = mStartX;

                    if (getParent() != null) {
                        // After this the parent may not intercept, so it cannot take over the
                        // gesture until endScroll allows it again.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (mIsDragHorizontal) {
                    int deltaX = (x - mLastX);
                    // Moving the finger left makes deltaX negative and scrollX larger, which opens
                    // the row; scrollX 0 and a 30 px move left give 30.
                    int newScrollX = (scrollX - deltaX);
                    if (deltaX != 0) {
                        if (newScrollX < 0) {
                            newScrollX = 0;
                        } else if (newScrollX > mHolderWidth) {
                            newScrollX = mHolderWidth;
                        }

                        if (mOnSlideListener != null) {
                            // Sent on every move with a nonzero delta, not once per gesture.
                            mOnSlideListener.onSlide(this, OnSlideListener.SLIDE_STATUS_START_SCROLL);
                        }

                        scrollTo(newScrollX, 0);
                    }
                } else {
                    super.onTouchEvent(ev);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsDragHorizontal) {
                    // A tap or vertical gesture gets the default handling, such as a click.
                    return super.onTouchEvent(ev);
                }

                endScroll();
                break;

            default:
                break;
        }
        // Updated after each handled event so the next delta is measured from this one.
        mLastX = x;
        // Every event that reaches here is consumed, so this view keeps receiving the gesture.
        return true;
    }

    private void startScroll() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }

        if (mOnSlideListener != null) {
            mOnSlideListener.onSlide(this, OnSlideListener.SLIDE_STATUS_START_SCROLL);
        }
    }

    private void endScroll() {
        int destX = 0;

        // Opens only past three quarters of the width: with 240 px the row snaps open above 180 px
        // and closes otherwise.
        if (getScrollX() - mHolderWidth * 0.75 > 0) {
            destX = mHolderWidth;
        }
        smoothScrollTo(destX);

        if (mOnSlideListener != null) {
            mOnSlideListener.onSlide(this, destX == 0 ? OnSlideListener.SLIDE_STATUS_OFF : OnSlideListener.SLIDE_STATUS_ON);
        }

        mIsDragHorizontal = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // The duration is 3 ms per pixel, so 40 px takes 120 ms.
        mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's position and requests another frame until the Scroller
        // finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * START_SCROLL is sent during a horizontal drag, then ON or OFF for the snap target chosen on
     * release.
     */
    public interface OnSlideListener {
        int SLIDE_STATUS_OFF = 0;
        int SLIDE_STATUS_START_SCROLL = 1;
        int SLIDE_STATUS_ON = 2;

        // SLIDE_STATUS_START_SCROLL, SLIDE_STATUS_ON, SLIDE_STATUS_OFF
        void onSlide(View view, int status);
    }
}
