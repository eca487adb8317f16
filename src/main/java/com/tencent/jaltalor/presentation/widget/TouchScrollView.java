/*
 * Overrides the framework scroll callback and passes vertical changes to at most one listener.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every change of its vertical scroll position.
 */
public class TouchScrollView extends ScrollView {

    /**
     * Receives the new and the previous vertical offset, in pixels.
     */
    public interface OnScrollListener {
        void onScrollChange(int scrollY, int oldScrollY);
    }

    private OnScrollListener mOnScrollListener;

    public TouchScrollView(Context context) {
        super(context);
    }

    public TouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Calls where only the horizontal offset moved are dropped. For example, l going from 0 to
        // 10 while t stays at 50 reaches no listener.
        if (mOnScrollListener != null && t != oldt) {
            mOnScrollListener.onScrollChange(t, oldt);
        }
    }
}
