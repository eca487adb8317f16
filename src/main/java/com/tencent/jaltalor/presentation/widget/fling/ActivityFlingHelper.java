/*
 * Finishes the held activity on a left-to-right fling and does nothing on the opposite direction.
 */
package com.tencent.jaltalor.presentation.widget.fling;

import android.app.Activity;

import com.tencent.jaltalor.presentation.activity.fling.TopGestureLayout;

/**
 * Closes the activity on a left-to-right fling.
 */
public class ActivityFlingHelper extends FlingHelper implements TopGestureLayout.OnGestureListener {

    public ActivityFlingHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void flingLToR() {
        Activity activity = mActivity.get();
        // get() may yield null, so the activity is checked before use; one that is already
        // finishing is left alone.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void flingRToL() {
    }
}
