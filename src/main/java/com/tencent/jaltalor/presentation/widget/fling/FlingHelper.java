package com.tencent.jaltalor.presentation.widget.fling;

import android.app.Activity;

import com.tencent.jaltalor.presentation.activity.fling.TopGestureLayout;

/**
 * The fling gesture layer of an activity: attach puts flingView around the activity's content, detach takes it away.
 */
public abstract class FlingHelper extends com.tencent.jaltalor.presentation.activity.fling.FlingHandler {
    public final TopGestureLayout flingView;

    public FlingHelper(Activity activity) {
        super(activity);
        flingView = topLayout;
    }

    public void attach() {
        onStart();
    }

    public void detach() {
        onStop();
    }
}
