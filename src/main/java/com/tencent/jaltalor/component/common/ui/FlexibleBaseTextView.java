/*
 * Switches gravity after each layout: left with vertical centering when the text wraps to several
 * lines, and the gravity recorded at first layout otherwise.
 */
package com.tencent.jaltalor.component.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 主要根据Layout里的行数设置对齐
 */
public class FlexibleBaseTextView extends BaseTextView {
    /**
     * -1 means not captured yet. The gravity is recorded once, on the first onLayout, and never
     * refreshed.
     */
    private int mOriginalGravity = -1;

    public FlexibleBaseTextView(Context context) {
        super(context);
    }

    public FlexibleBaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlexibleBaseTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 超过一行左对齐
        int line = getLineCount();
        if (mOriginalGravity == -1) {
            mOriginalGravity = getGravity();
        }
        if (line > 1) {
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            // One line, or zero for empty text, restores the first-captured gravity. A setGravity
            // call made after the first layout is therefore overridden the next time the text fits
            // on one line.
            setGravity(mOriginalGravity);
        }
    }
}
