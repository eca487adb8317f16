// Stand-in for X5's ProxyWebViewClientExtension: the X5 core's extra page callbacks, which the app installs
// through IX5WebViewExtension. The stand-in has no X5 core, so nothing calls them; the defaults do nothing.
package com.tencent.smtt.export.external.extension.proxy;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class ProxyWebViewClientExtension {
    public void onPrefetchResourceHit(boolean hit) {
    }

    public void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int statusCode) {
    }

    public Object onMiscCallBack(String method, Bundle bundle) {
        return null;
    }

    public Object onMiscCallBack(String method, Bundle bundle, Object performanceData, Object requestData,
                                 Object responseData, Object errorCode) {
        return null;
    }

    public void onPreloadCallback(int code, String message) {
    }

    public boolean onShowLongClickPopupMenu() {
        return false;
    }

    public boolean onTouchEvent(MotionEvent event, View view) {
        return false;
    }

    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return false;
    }

    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return false;
    }

    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return false;
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
    }

    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
    }

    public void computeScroll(View view) {
    }

    public void onUrlChange(String oldUrl, String newUrl) {
    }
}
