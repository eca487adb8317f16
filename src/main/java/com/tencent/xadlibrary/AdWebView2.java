/*
 * A WebView subclass that removes three named JavaScript interfaces in every constructor, sends a
 * Referer header with each load that is not a javascript: URL, and keeps ancestors from
 * intercepting its touch gestures. The constructor that takes a boolean also turns on wide
 * viewport, overview mode when the flag is set, media playback without a user gesture, mixed
 * content and geolocation.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AdWebView2 extends WebView {
    public AdWebView2(Context context) {
        super(context);
        initSettings();
    }

    public AdWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public AdWebView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    @SuppressWarnings("deprecation")
    public AdWebView2(Context context, AttributeSet attrs,
                      int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        initSettings();
    }

    @SuppressWarnings("deprecation")
    public AdWebView2(Context context, boolean scroolbars) {
        super(context);
        initSettings();
        getSettings().setUseWideViewPort(true);
        if (scroolbars) {
            getSettings().setLoadWithOverviewMode(true);
        }
        // The API 17 and 21 checks match the levels at which these WebSettings methods were added.
        if (Build.VERSION.SDK_INT >= 17) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        getSettings().setGeolocationEnabled(true);
    }

    /**
     * 去除WebView的一些JavascriptInterface
     */
    private void initSettings() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * True only when url, after trimming, is longer than "javascript:" and starts with it in any
     * case, e.g. "JavaScript:void(0)". Exactly "javascript:" gives false.
     */
    public static boolean isJavascipt(String url) {
        if(url.trim().length() > "javascript:".length()) {
            if(url.trim().substring(0, "javascript:".length()).toLowerCase().equals("javascript:")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadUrl(String url) {
        // javascript: URLs skip the header path and run directly in the current page.
        if(isJavascipt(url)) {
            super.loadUrl(url);
        } else {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            String refererKey;
            // On Android releases 4.4.3 and 4.4.4 the header key is written with a trailing space.
            if ("4.4.3".equals(Build.VERSION.RELEASE)
                    || "4.4.4".equals(Build.VERSION.RELEASE)) {
                refererKey = "Referer ";
            } else {
                refererKey = "Referer";
            }
            // The Referer value is the URL currently loaded, read before the new load starts. The
            // two-argument loadUrl is not overridden here, so this call does not recurse.
            extraHeaders.put(refererKey, getUrl());
            loadUrl(url, extraHeaders);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, ancestors are told not to intercept, so a scrolling parent cannot take
        // over the gesture; UP or CANCEL allows interception again for the next gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(ev);
    }

    private OverScrollHandler overScrollHandler;

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void setOverScrollHandler(OverScrollHandler handler) {
        overScrollHandler = handler;
    }

    public interface OverScrollHandler {
    }
}
