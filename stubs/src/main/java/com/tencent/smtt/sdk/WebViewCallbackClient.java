// Stand-in for X5's WebViewCallbackClient: takes the touch and scroll calls of the view inside a WebView
// (see WebView.setWebViewCallbackClient); it calls the WebView's super_* methods for the default handling.
package com.tencent.smtt.sdk;

import android.view.MotionEvent;
import android.view.View;

public interface WebViewCallbackClient {
    boolean onTouchEvent(MotionEvent event, View view);

    boolean onInterceptTouchEvent(MotionEvent event, View view);

    boolean dispatchTouchEvent(MotionEvent event, View view);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);

    void onScrollChanged(int l, int t, int oldl, int oldt, View view);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    void computeScroll(View view);
}
