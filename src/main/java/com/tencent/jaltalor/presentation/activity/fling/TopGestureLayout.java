package com.tencent.jaltalor.presentation.activity.fling;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Put between an Activity's window and its content, it watches the touches that pass to the content
 * and reports a horizontal fling to its OnGestureListener. The touches themselves go on unchanged.
 */
public class TopGestureLayout extends FrameLayout {

    /** Horizontal flings across the content. */
    public interface OnGestureListener {
        void flingLToR();

        void flingRToL();
    }

    /** Decides per touch whether flings are watched at all. */
    public interface InterceptTouchEventListener {
        boolean OnInterceptTouchEvent(MotionEvent event);
    }

    private OnGestureListener mOnFlingGesture;
    private InterceptTouchEventListener mInterceptTouchEventListener;
    private final GestureDetector mGestureDetector;
    /** A fling counts from this distance (px) and is at least twice as wide as it is high. */
    private final float mMinFlingDistance;

    public TopGestureLayout(Context context) {
        super(context);
        mMinFlingDistance = 60 * context.getResources().getDisplayMetrics().density;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || mOnFlingGesture == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) < mMinFlingDistance || Math.abs(dx) < 2 * Math.abs(dy)) {
                    return false;
                }
                if (dx > 0) {
                    mOnFlingGesture.flingLToR();
                } else {
                    mOnFlingGesture.flingRToL();
                }
                return true;
            }
        });
    }

    public void setOnFlingGesture(OnGestureListener listener) {
        mOnFlingGesture = listener;
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener listener) {
        mInterceptTouchEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mInterceptTouchEventListener == null || mInterceptTouchEventListener.OnInterceptTouchEvent(ev)) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
