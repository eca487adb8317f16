package com.tencent.jaltalor.presentation.widget;

import android.animation.ValueAnimator;

/**
 * Feeds the animator's progress (1..100) to the RetractablePager's height and ends it at the end.
 */
public class RetractableUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private RetractablePager pager;

    public RetractableUpdateListener(RetractablePager pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        pager.setHeightFraction(value / 100.0f);
        if (value >= 100) {
            pager.onAnimationEnd();
        }
    }
}
