package com.tencent.jaltalor.presentation.activity.fling;

import android.app.Activity;

/**
 * Swipe to finish: a fling from left to right finishes the Activity.
 */
public class FlingGestureHandler extends FlingHandler implements TopGestureLayout.OnGestureListener {

    public FlingGestureHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void flingLToR() {
        Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void flingRToL() {
    }
}
