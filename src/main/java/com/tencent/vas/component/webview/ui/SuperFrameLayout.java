package com.tencent.vas.component.webview.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Full-screen container for a web page's custom (video) view, laid over the window: touches its
 * child doesn't take stay here instead of reaching the page below.
 */
public class SuperFrameLayout extends FrameLayout {
    public SuperFrameLayout(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
