/*
 * WebView subclass used to show web ads. Every constructor strips three JavaScript bridge
 * interfaces and enables DOM storage, app cache and file access through initSettings. The boolean
 * constructor also turns on wide viewport, media autoplay, mixed content and geolocation. Touches
 * landing on transparent pixels are declined so views below the overlay receive them.
 * Non-javascript URL loads carry the current page as a Referer header.
 */
package com.tencent.adlibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AdWebView extends WebView {

    public AdWebView(Context context) {
        super(context);
        initSettings();
    }

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    public AdWebView(Context paramContext, boolean paramBoolean) {
        super(paramContext);
        initSettings();
        getSettings().setUseWideViewPort(true);
        // The flag only controls overview mode, which scales the page to fit the view's width.
        if (paramBoolean) {
            getSettings().setLoadWithOverviewMode(true);
        }
        // This setter exists from API 17; turning it off lets ad media start without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // Compatibility mode, available from API 21, lets an HTTPS page load some HTTP
        // subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        getSettings().setGeolocationEnabled(true);
    }

    /**
     * Trims the input, then compares its first 11 characters case-insensitively with
     * "javascript:". For example, "  JavaScript:go()" gives true, while "js:x" gives false because
     * it is shorter than 11 characters. A null argument throws.
     */
    public static boolean isJavascipt(String paramString) {
        if ((paramString.trim().length() >= 11) && (paramString.trim().substring(0, 11).toLowerCase().equals("javascript:"))) {
            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent events) {
        try {
            // Negative coordinates skip the pixel test, because getPixel rejects them.
            if (events.getY() < 0 || events.getX() < 0) {
                return super.onTouchEvent(events);
            } else {
                int x = (int) events.getX();
                int y = (int) events.getY();

                setDrawingCacheEnabled(true);
                // Renders the view into its drawing cache to read the pixel under the finger. The
                // cache is destroyed right after the read.
                Bitmap bmp = getDrawingCache(true);

                int color = bmp.getPixel(x, y);
                int alpha = Color.alpha(color);
                destroyDrawingCache();

                // An alpha of 0 or 1 out of 255 counts as transparent. Returning false refuses the
                // whole gesture, so the touch reaches views underneath.
                if (alpha <= 1) {
                    return false;
                } else {
                    // On an opaque pixel, the parent is kept from stealing the gesture from DOWN
                    // until UP or CANCEL.
                    if (events.getAction() == MotionEvent.ACTION_DOWN) {
                        // 禁止父控件拦截事件
                        requestDisallowInterceptTouchEvent(true);
                    } else if (events.getAction() == MotionEvent.ACTION_UP ||
                            events.getAction() == MotionEvent.ACTION_CANCEL) {
                        // 不再禁止拦截
                        requestDisallowInterceptTouchEvent(false);
                    }
                    return super.onTouchEvent(events);
                }
            }
        } catch (Throwable t) {
        }
        // Reached when reading the cache or pixel throws, for example with a null cache or a point
        // outside the bitmap. The event then gets the default WebView handling.
        return super.onTouchEvent(events);
    }

    /**
     * Final and called from every constructor, so subclasses cannot skip these settings.
     */
    public final void initSettings(){
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");

        getSettings().setDomStorageEnabled(true);
        // The app cache lives in the application's cache directory.
        getSettings().setAppCachePath(getContext().getApplicationContext().getCacheDir().getAbsolutePath());
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(true);
    }

    @Override
    public void loadUrl(final String url) {
        // javascript: URLs go straight to the base method, with no extra headers.
        if (isJavascipt(url)) {
            super.loadUrl(url);
        } else {
            Map<String, String> extraHeaders = new HashMap<>();
            // On releases 4.4.3 and 4.4.4 the header key is written with a trailing space; every
            // other release gets plain "Referer". The value is getUrl(), the page currently shown.
            if ("4.4.3".equals(android.os.Build.VERSION.RELEASE)
                    || "4.4.4".equals(android.os.Build.VERSION.RELEASE)) {
                extraHeaders.put("Referer ", getUrl());
            } else {
                extraHeaders.put("Referer", getUrl());
            }
            // The two-argument overload is not overridden here, so this call does not loop back
            // into this method.
            loadUrl(url, extraHeaders);
        }
    }
}
