/*
 * Wraps an Activity's window content in a TopGestureLayout so every touch on the screen passes
 * through that layout first, and unwraps it again. onStart moves the decor view's first child into
 * topLayout and adds topLayout to the decor view; onStop reverses that. Each returns early when
 * topLayout is already in, or already out of, the window, so a repeated call changes nothing.
 */
package com.tencent.jaltalor.presentation.activity.fling;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Watches the flings over an Activity: onStart puts topLayout between the window and the content,
 * onStop takes it out again.
 */
public abstract class FlingHandler {

    /**
     * Held weakly so this handler alone does not keep the Activity in memory.
     */
    protected final WeakReference<Activity> mActivity;
    public TopGestureLayout topLayout;

    public FlingHandler(Activity activity) {
        mActivity = new WeakReference<>(activity);
        topLayout = new TopGestureLayout(activity);
    }

    public void onStart() {
        Activity activity = mActivity.get();
        if (activity == null || topLayout.getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content != null) {
            decor.removeView(content);
            topLayout.addView(content);
        }
        decor.addView(topLayout);
    }

    public void onStop() {
        if (!(topLayout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup decor = (ViewGroup) topLayout.getParent();
        View content = topLayout.getChildAt(0);
        decor.removeView(topLayout);
        if (content != null) {
            topLayout.removeView(content);
            decor.addView(content);
        }
    }
}
