package com.tencent.jaltalor.presentation.widget.fling;

import android.app.Activity;

import com.tencent.jaltalor.presentation.activity.fling.TopGestureLayout;

/**
 * The fling gesture layer of an activity (see the activity fling handler): onStart puts gestureLayout around the
 * activity's content, reset takes it away again.
 */
public abstract class FlingHandler extends com.tencent.jaltalor.presentation.activity.fling.FlingHandler {
    public final TopGestureLayout gestureLayout;

    public FlingHandler(Activity activity) {
        super(activity);
        gestureLayout = topLayout;
    }

    public void reset() {
        onStop();
    }
}
