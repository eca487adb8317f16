/*
 * An Animation subclass that, on each frame, interpolates linearly between two numbers and passes
 * the result to a listener. The boxed type of the start value decides the type of the value handed
 * out.
 */
package com.tencent.jaltalor.component.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An Animation that moves a number from start to end and hands each interpolated value to a
 * listener instead of transforming the view.
 */
public class ValueAnimation<T extends Number> extends Animation {

    public interface AnimationUpdateListener {
        void onAnimationUpdate(ValueAnimation animation, float interpolatedTime, Object interpolatedValue, Transformation t);
    }

    private final T mStart;
    private final T mEnd;
    private final AnimationUpdateListener mListener;

    public ValueAnimation(T start, T end, AnimationUpdateListener listener) {
        mStart = start;
        mEnd = end;
        mListener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Without a listener the frame does nothing, because the view itself is never transformed.
        if (mListener == null) {
            return;
        }
        // Interpolation is done in double: start 0, end 200 and interpolatedTime 0.25 give 50.0.
        double value = mStart.doubleValue() + (mEnd.doubleValue() - mStart.doubleValue()) * interpolatedTime;
        Object result;
        // Integer and Long are rounded to the nearest whole number and Double is kept as is. Any
        // other Number type, such as Float or Short, is handed out as float, and the type of the
        // end value is never consulted.
        if (mStart instanceof Integer) {
            result = (int) Math.round(value);
        } else if (mStart instanceof Long) {
            result = Math.round(value);
        } else if (mStart instanceof Double) {
            result = value;
        } else {
            result = (float) value;
        }
        mListener.onAnimationUpdate(this, interpolatedTime, result, t);
    }
}
