/*
 * Scroller that replaces every requested duration with the one set through setScrollDuration, so
 * both startScroll overloads run for the same fixed time.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 忽略传入的 duration，始终以固定时长滚动的 Scroller
 */
class FixedDurationScroller extends Scroller {

    /**
     * This stays 0 until setScrollDuration is called, so any scroll started before that gets a
     * zero duration.
     */
    private int scrollDuration;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is dropped here.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

}
