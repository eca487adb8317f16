package com.tencent.jaltalor.presentation.widget;

import android.animation.ValueAnimator;

/**
 * Feeds the animator's progress (1..100) to the InertialLayout and finishes it at the end.
 */
public class InertialUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private InertialLayout layout;

    public InertialUpdateListener(InertialLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        layout.setAnimatedFraction(value / 100.0f);
        if (value >= 100) {
            layout.onAnimationFinished();
        }
    }
}
