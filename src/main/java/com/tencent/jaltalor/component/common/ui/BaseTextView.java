/*
 * A TextView whose drawing, measuring, baseline and accessibility callbacks fall back to defaults
 * instead of crashing. A NullPointerException from drawing, measuring or the baseline is logged
 * and replaced by a fallback. Any Throwable from the accessibility callbacks is caught. Subclasses
 * get this protection by extending it.
 */
package com.tencent.jaltalor.component.common.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.GLog;

/**
 * 捕获 onDraw,onMeasure,getBaseline,
 * onInitializeAccessibilityNodeInfo,createAccessibilityNodeInfo 中抛出的异常
 */
@SuppressLint("AppCompatCustomView")
public class BaseTextView extends TextView {
    private final static String TAG = "BaseTextView";
    public BaseTextView(Context context) {
        super(context);
    }
    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only a NullPointerException is caught here and in onMeasure and getBaseline. Other
     * exceptions still propagate.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (NullPointerException npe) {
            GLog.e(TAG, "onDraw npe error="+npe.getMessage());
            npe.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (NullPointerException npe) {
            GLog.e(TAG, "onMeasure npe error="+npe.getMessage());
            npe.printStackTrace();
            // onMeasure must set a measured size, or View throws IllegalStateException. After a
            // failed super call the view is therefore measured as 0 by 0.
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public int getBaseline() {
        // If super throws, the baseline reported is 0.
        int era = 0;
        try {
            era = super.getBaseline();
        } catch (NullPointerException npe) {
            GLog.e(TAG, "getBaseline npe error="+npe.getMessage());
            npe.printStackTrace();
        }
        return era;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfo(info);
        } catch (Throwable e) {
            GLog.e(TAG, "onInitializeAccessibilityNodeInfo failed", e);
        }
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        try {
            return super.createAccessibilityNodeInfo();
        } catch (Throwable e) {
            GLog.e(TAG, "createAccessibilityNodeInfo failed", e);
            // obtain(this) returns a new node bound to this view but without the properties super
            // would have filled in. Accessibility services get a minimal node instead of a crash.
            return AccessibilityNodeInfo.obtain(this);
        }
    }
}
