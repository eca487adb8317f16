/*
 * Creates or adopts a CustomWebView for an Activity, configures it from Intent extras, and routes
 * its client, chrome-client and X5 extension events to a WebViewCallback, the view's JS plugin
 * engine and an optional tracer. Each constructor stores its collaborators and then runs
 * initWebView. initWebView sizes the view, binds the WebViewClient and then the chrome client, and
 * applies settings, with a tracer mark after each phase. URL overrides and resource requests pass
 * through a fixed chain of handlers, and the first one to claim the request wins. destroy() nulls
 * the callback and the webView field, which the page, SSL and URL-override callbacks check before
 * doing any work.
 */
package com.tencent.vas.component.webview.webviewplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.utils.Util;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.ui.CustomWebView;
import com.tencent.vas.component.webview.ui.ReUseWebView;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class WebViewWrapper {

    public static final String TAG = "WebViewWrapper";

    public static final String WEBVIEW_BROWSER_INIT_WEBVIEW = "Web_qqbrowser_init_only_webview";
    public static final String WEBVIEW_ADJUST_SETTINGS = "Web_AdjustSettings";
    public static final String WEBVIEW_SET_USER_AGENT = "Web_SetUserAgent";

    private Activity activity;
    /**
     * Set to null by destroy(); CallbackWebViewClient checks this field, not its own parameter, to
     * tell whether the wrapper has been destroyed.
     */
    private CustomWebView webView;
    /**
     * Kept so destroy() can call clearDialogs() on the same chrome client instance that was bound
     * to the view.
     */
    private CustomWebChromeClient chromeClient;

    private WebViewCallback webViewCallback;
    private Intent intent;
    private ITracer tracer;

    /**
     * Passes a null tracer; every tracer use in this class is null-checked, so tracing is
     * optional.
     */
    public WebViewWrapper(Activity activity, WebViewCallback webViewCallback, Intent intent) {
        this(activity, webViewCallback, intent, null);
    }

    /**
     * The fields must be assigned before createWebView and initWebView run, because they read
     * tracer, intent, activity and webViewCallback.
     */
    public WebViewWrapper(Activity activity, WebViewCallback webViewCallback, Intent intent, ITracer tracer) {
        this.activity = activity;
        this.webViewCallback = webViewCallback;
        this.intent = intent;
        this.tracer = tracer;

        webView = createWebView(activity, intent);
        initWebView(webView);
    }

    /**
     * An externally supplied view is still fully reinitialised: initWebView overwrites its layout
     * size, clients and settings.
     */
    public WebViewWrapper(Activity activity, WebViewCallback webViewCallback, Intent intent, ITracer tracer, CustomWebView customWebView) {
        this.activity = activity;
        this.webViewCallback = webViewCallback;
        this.intent = intent;
        this.tracer = tracer;
        this.webView = customWebView;
        initWebView(webView);
    }

    public CustomWebView getWebView() {
        return webView;
    }

    public CustomWebChromeClient getCustomWebChromeClient() {
        return chromeClient;
    }

    /**
     * Reads the enable_webview_pool extra, so intent must be non-null. The pooled path takes a
     * view from ReUseWebView. The normal path retries once after QbSdk.forceSysWebView() if
     * construction throws, and a second failure propagates to the caller. The logged cost is
     * uptime milliseconds, e.g. a start at 1000 and an end at 1042 logs cost=42.
     */
    public CustomWebView createWebView(Activity activity, Intent intent) {
        CustomWebView customWebView = null;
        boolean isEnableWebViewPool = intent.getBooleanExtra("enable_webview_pool", false);

        long startCreateTime = SystemClock.uptimeMillis();
        if (isEnableWebViewPool) {
            customWebView = ReUseWebView.acquire(activity);
            if (tracer != null) {
                tracer.trace("traceIsWebViewCache", 1L);
            }
        } else {
            try {
                customWebView = new CustomWebView(activity);
            } catch (Throwable throwable) {
                WebViewLog.e(TAG, "create webview failed, error=" + throwable.getMessage());
                QbSdk.forceSysWebView();
                customWebView = new CustomWebView(activity);
            }
        }
        WebViewLog.d(TAG, "create webview, cost=" + (SystemClock.uptimeMillis() - startCreateTime) + ", isReUse: " + isEnableWebViewPool);

        return customWebView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(CustomWebView webView) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            params.width = displayMetrics.widthPixels;
            params.height = displayMetrics.heightPixels;
        }
        webView.setLayoutParams(params);
        webView.setIntent(intent);

        if (tracer != null) {
            tracer.traceState("buildWebViewTime");
        }

        // The WebViewClient is bound before the chrome client, and the tracer states are recorded
        // in that same order.
        bindWebViewClient(webView);

        if (tracer != null) {
            tracer.traceState("bindWebViewClientTime");
        }

        bindCustomWebChromeClient(webView);

        if (tracer != null) {
            tracer.traceState("bindWebChromeClientTime");
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        // When the intent has no webview_cache_mode extra, -1 is passed to setCacheMode.
        webSettings.setCacheMode(intent.getIntExtra("webview_cache_mode", -1));
        // The X5 core is detected by a non-null X5 extension. The same check selects the user
        // agent here and decides below whether CallbackClientExtension is installed.
        boolean isX5Core = webView.getX5WebViewExtension() != null;
        String userAgent = HybridSdk.appSettings().getUserAgent(isX5Core, intent.getExtras());
        webSettings.setUserAgentString(userAgent);

        // 不保存密码
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        // 用户可缩放
        webSettings.setBuiltInZoomControls(true);
        // 使用广角穿透
        webSettings.setUseWideViewPort(true);
        // 宽窗
        webSettings.setLoadWithOverviewMode(true);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 隐藏设置缩放
        PackageManager pm = activity.getPackageManager();
        // If the feature query throws a RuntimeException, the device is treated as single-touch,
        // so on-screen zoom buttons are shown.
        boolean hasMultiTouch;
        try {
            hasMultiTouch = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
                    || pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
        } catch (RuntimeException e) {
            hasMultiTouch = false;
        }

        // Zoom buttons are displayed only when no multitouch feature was found, since pinch zoom
        // covers the multitouch case.
        webSettings.setDisplayZoomControls(!hasMultiTouch);

        webSettings.setPluginsEnabled(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Database and app-cache storage live in app-private directories created by getDir with
        // mode 0.
        webSettings.setDatabasePath(activity.getDir("database", 0).getPath());
        webSettings.setAppCachePath(activity.getDir("appcache", 0).getPath());
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // A failure to take focus is swallowed, so it cannot abort initialisation.
        try {
            webView.requestFocus();
        } catch (Exception e) {}

        webView.setFocusableInTouchMode(true);

        // Only an X5 core gets the extension, which forwards touch, scroll, URL-change, preload
        // and misc callbacks to the view and the callback. A system-core view never receives those
        // events.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setWebViewClientExtension(new CallbackClientExtension(webView, webViewCallback));
            if (tracer != null) {
                tracer.trace("traceIsX5", 1L);
            }
            WebViewLog.i("Web_qqbrowser_core", "Current WebView core is X5");
        } else {
            WebViewLog.i("Web_qqbrowser_core", "Current WebView core is System");
        }

        if (tracer != null) {
            tracer.traceState("initWebViewSettingTime");
        }
    }

    /**
     * Each override forwards to webViewCallback only when it is non-null. After destroy() nulls
     * that field, chrome events are dropped, or fall back to super where a result is needed.
     */
    private void bindCustomWebChromeClient(final CustomWebView webView) {
        CustomWebChromeClient customWebChromeClient = new CustomWebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (webViewCallback != null) {
                    webViewCallback.onConsoleMessage(consoleMessage);
                }
                // The callback only observes the message; the return value always comes from
                // super.
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {

                if (webViewCallback != null) {
                    webViewCallback.onProgressChanged(webView, i);
                }

                // Automatic image loading is switched on once progress passes 30: progress 31
                // enables it, while 30 does not. The inner check skips the setter when it is
                // already on.
                if (i > 30) {
                    if (!webView.getSettings().getLoadsImagesAutomatically()) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

                if (webViewCallback != null) {
                    // The two-argument variant forwards the fixed value 10 in the int slot that
                    // the three-argument variant below fills from its own parameter.
                    webViewCallback.showCustomView(view, 10, customViewCallback);
                }
            }

            @Override
            public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {

                if (webViewCallback != null) {
                    webViewCallback.showCustomView(view, i, customViewCallback);
                }
            }

            @Override
            public void onHideCustomView() {
                if (webViewCallback != null) {
                    webViewCallback.onHideCustomView();
                }
            }

            @SuppressLint("InflateParams")
            @Override
            public View getVideoLoadingProgressView() {
                if (webViewCallback != null) {
                    return webViewCallback.getVideoLoadingProgressView();
                }
                return null;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                if (webViewCallback != null) {
                    webViewCallback.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {

                if (webViewCallback != null) {
                    webViewCallback.onReceivedTitle(webView, s);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (webViewCallback != null) {
                    webViewCallback.openFileChooser(valueCallback, acceptType, capture);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback's return value decides whether the chooser was handled; super is
                // used only when there is no callback.
                if (webViewCallback != null) {
                    return webViewCallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                if (webViewCallback != null) {
                    // The callback is notified, but the result is always super's, so the callback
                    // cannot mark the alert as handled through this return value.
                    webViewCallback.onJsAlert(webView, s, s1, jsResult);
                }
                return super.onJsAlert(webView, s, s1, jsResult);
            }
        };

        webView.setWebChromeClient(customWebChromeClient);
        chromeClient = customWebChromeClient;
    }

    private void bindWebViewClient(final CustomWebView webView) {
        CallbackWebViewClient customWebViewClient;
        // Lollipop and later use the request-based intercept override, and older releases use the
        // string one. Both funnel into CallbackWebViewClient.interceptRequest with the URL as a
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            customWebViewClient = new CallbackWebViewClient() {

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    return interceptRequest(view, request.getUrl().toString());
                }

            };
        } else {
            customWebViewClient = new CallbackWebViewClient() {
                @SuppressWarnings("deprecation")
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    return interceptRequest(view, url);
                }
            };
        }

        webView.setWebViewClient(customWebViewClient);
    }

    /**
     * Returns null when no callback is given; otherwise it returns the callback's mark unchanged.
     */
    String getUAMark(WebViewCallback webViewCallback) {
        if (webViewCallback != null) {
            return webViewCallback.getUAMark();
        }
        return null;
    }

    /**
     * Order matters here. The callback is cleared first so that late client events are not
     * forwarded, and the plugin engine is notified and detached before the view is torn down.
     * Nulling webView at the end makes the guarded client callbacks return early. A second call
     * does nothing, because both fields are already null.
     */
    public void destroy() {
        if (webViewCallback != null) {
            webViewCallback = null;
        }
        if (null != webView) {
            IJsPluginEngine pluginEngine = webView.getPluginEngine();
            if (pluginEngine != null) {
                pluginEngine.onDestroy(webView);
            }
            webView.setPluginEngine(null);

            if (null != webView.getParent()) {
                try {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                } catch (Exception e) {
                    WebViewLog.d(TAG, "remove webview error");
                }
            }
            try {
                webView.stopLoading();
            } catch (Exception e) {
            }

            // Loads a blank page through loadUrlOriginal before clearView and destroy, after the
            // current load has been stopped.
            webView.loadUrlOriginal("about:blank");
            webView.clearView();
            webView.destroy();
            webView = null;
        }
        if (chromeClient != null) {
            chromeClient.clearDialogs();
            chromeClient = null;
        }
    }

    /**
     * Holds its own callback reference, captured at construction. destroy() nulls only the
     * wrapper's field, so this extension keeps forwarding to the original callback.
     */
    final class CallbackClientExtension extends ProxyWebViewClientExtension {

        final CustomWebView webView;
        /**
         * Created lazily on the first performance event and then reused. Each send overwrites the
         * same four keys, and the same map instance is handed to handleEvent every time.
         */
        Map<String, Object> eventData;
        WebViewCallback callback;

        public CallbackClientExtension(CustomWebView webView, WebViewCallback webViewCallback) {
            this.webView = webView;
            this.callback = webViewCallback;
        }

        @Override
        public void onPrefetchResourceHit(boolean b) {
            WebViewLog.i(TAG, "now prefetchResource is hit: " + b);
        }

        @Override
        public void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int resCode) {
            // A per-response report carries no performance data; the HTTP status code is passed in
            // the errorCode slot.
            sendPerformanceEvent(null, request, response, resCode);
        }

        @Override
        public Object onMiscCallBack(String url, Bundle bundle, Object performanceData, Object requestData, Object responseData, Object errorCode) {
            // Only the two named misc calls produce a performance event, matched
            // case-insensitively. The method always returns null to the core.
            if (url.equalsIgnoreCase("onReportResourceInfo") || url.equalsIgnoreCase("onResourcesPerformance")) {
                sendPerformanceEvent(performanceData, requestData, responseData, errorCode);
            }
            return null;
        }

        /**
         * Sends plugin event 22 with the view's current URL. Without a plugin engine, the data is
         * only logged as unavailable and the map is left untouched.
         */
        void sendPerformanceEvent(Object performanceData, Object requestData, Object responseData, Object errorCode) {
            IJsPluginEngine webViewPluginEngine = webView.getPluginEngine();
            if (webViewPluginEngine != null) {
                if (null == eventData) {
                    eventData = new ArrayMap<>(4);
                }
                eventData.put("performanceData", performanceData);
                eventData.put("requestData", requestData);
                eventData.put("responseData", responseData);
                eventData.put("errorCode", errorCode);
                webViewPluginEngine.handleEvent(webView, webView.getUrl(), 22, eventData);
            } else {
                WebViewLog.i("WebCoreDump", "No JS plugin engine to web core dump");
            }
        }

        @Override
        public Object onMiscCallBack(String url, Bundle bundle) {
            if (callback != null) {
                return callback.handlerMiscCallback(url, bundle);
            }
            return null;
        }

        @Override
        public void onPreloadCallback(int i, String s) {
            if (callback != null) {
                callback.handlePreloadCallback(i, s);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View originalView) {
            // The touch and scroll overrides delegate to the CustomWebView overloads that take
            // originalView, and return the view's own result.
            return webView.onTouchEvent(event, originalView);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View originalView) {
            return webView.onInterceptTouchEvent(event, originalView);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View originalView) {
            return webView.dispatchTouchEvent(event, originalView);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View originalView) {
            return webView.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent, originalView);
        }

        @Override
        public void onScrollChanged(int left, int top, int oldLeft, int oldTop, View originalView) {
            webView.onScrollChanged(left, top, oldLeft, oldTop, originalView);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View originalView) {
            webView.onOverScrolled(scrollX, scrollY, clampedX, clampedY, originalView);
        }

        @Override
        public void computeScroll(View originalView) {
            webView.computeScroll(originalView);
        }

        @Override
        public void onUrlChange(String oldUrl, String newUrl) {
            if (callback != null) {
                callback.onUrlChange(oldUrl, newUrl);
            }
        }
    }

    /**
     * An inner class, so its callbacks read the wrapper's activity, tracer, webViewCallback and
     * current webView field.
     */
    class CallbackWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // Does nothing once the Activity is finishing or the wrapper has been destroyed, which
            // also skips super.
            if (activity.isFinishing() || WebViewWrapper.this.webView == null) {
                return;
            }
            super.onPageStarted(webView, s, bitmap);
            if (tracer != null) {
                // Records an uptime timestamp together with a wall-clock timestamp, so both
                // durations and absolute page-start times can be derived.
                tracer.trace("pageStartTime", SystemClock.uptimeMillis());
                tracer.trace("webPageStartTime", System.currentTimeMillis());
            }
            if (webViewCallback != null) {
                // Both callback hooks run, in this order, before the plugin engine sees the event.
                webViewCallback.onPageStarted(webView, s, bitmap);
                webViewCallback.onWebViewClientImplPageStarted(webView, s, bitmap);
            }

            // The cast assumes every view that reaches this client is a CustomWebView, which holds
            // because the client is only bound in bindWebViewClient.
            CustomWebView customWebView = (CustomWebView) webView;

            IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
            if (pluginEngine != null) {
                // Plugin event 0 marks page start; onPageFinished sends 1 for the same URL.
                pluginEngine.handleEvent(customWebView, s, 0, null);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            if (activity.isFinishing() || WebViewWrapper.this.webView == null) {
                return;
            }
            super.onPageFinished(webView, s);
            if (tracer != null) {
                tracer.traceState("pageFinishTime");
                tracer.trace("webPageFinishTime", System.currentTimeMillis());
            }
            if (webViewCallback != null) {
                webViewCallback.onPageFinished(webView, s);
            }

            CustomWebView customWebView = (CustomWebView) webView;

            IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
            if (pluginEngine != null) {
                pluginEngine.handleEvent(customWebView, s, 1, null);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            if (activity.isFinishing() || WebViewWrapper.this.webView == null) {
                return;
            }
            // Every SSL error cancels the load. After destroy, the early return means the handler
            // is neither cancelled nor allowed to proceed.
            sslErrorHandler.cancel();
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {

        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // Each onReceivedError overload reports only within its own API range, M and later
            // here and earlier below. A single error is therefore reported once, even if super of
            // this overload also invokes the legacy one.
            super.onReceivedError(webView, request, error);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                reportReceivedError(webView, error.getErrorCode(), error.getDescription().toString(),
                        request.getUrl().toString());
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                reportReceivedError(webView, errorCode, description, failingUrl);
            }
        }

        /**
         * Guards on the passed view rather than the wrapper field, so errors still reach the
         * callback after destroy() while the Activity is not finishing. The plugin engine receives
         * the error via handleError with type 2 and the original error code.
         */
        public void reportReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            if (activity.isFinishing() || webView == null) {
                return;
            }
            if (webViewCallback != null) {
                webViewCallback.onReceivedError(webView, errorCode, description, failingUrl);
            }
            CustomWebView customWebView = (CustomWebView) webView;
            IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
            if (pluginEngine != null) {
                pluginEngine.handleError(customWebView, failingUrl, 2, errorCode);
            }
        }

        @SuppressWarnings({"deprecation"})
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // After destroy, and for empty or blank URLs, this returns true, so the WebView itself
            // never loads them.
            if (WebViewWrapper.this.webView == null || activity.isFinishing()) {
                WebViewLog.e(TAG, "call shouldOverrideUrlLoading after destroy.");
                return true;
            }
            if (TextUtils.isEmpty(url) || "about:blank;".equals(url) || "about:blank".equals(url)) {
                WebViewLog.e(TAG, "shouldOverrideUrlLoading fail , url=[" + url + "].");
                return true;
            }
            if (url.startsWith("https://jsbridge/")) {
                url = url.replace("https://jsbridge/", "jsbridge://");
            } else if (url.startsWith("http://jsbridge/")) {
                url = url.replace("http://jsbridge/", "jsbridge://");
            }
            // Long bridge URLs are logged cut to their first 512 characters; every other URL is
            // passed through Util.filterKeyForLog before logging.
            if (url.startsWith("jsbridge://")
                    && url.length() > 512) {
                WebViewLog.i(TAG, "shouldOverrideUrlLoading:" + url.substring(0, 512));
            } else {
                WebViewLog.i(TAG, "shouldOverrideUrlLoading:" + Util.filterKeyForLog(url));
            }
            // The scheme is taken after rewriting, so bridge URLs report jsbridge and do not match
            // the web schemes checked below.
            String scheme = Util.getSchemeFromUrl(url);
            // The handler chain in order is the callback's before-hook, plugin event 16, the
            // plugin JS request handler, the callback override, then web schemes or the
            // after-hook. The first handler that claims the URL returns true.
            if (webViewCallback != null && webViewCallback.beforeWebViewEngineHandleOverrideUrl(WebViewWrapper.this.webView, url)) {
                WebViewLog.d(TAG, "shouldOverrideUrlLoading callback handle override url");
                return true;
            }
            try {
                CustomWebView customWebView = (CustomWebView) webView;
                IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
                if (pluginEngine != null && pluginEngine.handleEvent(customWebView, url, 16, null)) {
                    WebViewLog.i(TAG, "KEY_EVENT_OVERRIDE_URL_LOADING");
                    return true;
                }
                if (pluginEngine != null && pluginEngine.handleJsRequest(customWebView, url)) {
                    return true;
                } else if (webViewCallback != null && webViewCallback.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                } else if ("http".equals(scheme) || "https".equals(scheme) || "data".equals(scheme) || "file".equals(scheme)) {
                    return pluginEngine != null && pluginEngine.handleEvent(customWebView, url, 17, null);
                } else if (webViewCallback != null && webViewCallback.afterWebViewEngineHandleOverrideUrl(WebViewWrapper.this.webView, url)) {
                    return true;
                }
            } catch (RuntimeException e) {
                WebViewLog.e(TAG, Util.getStackTraceString(e));
            }
            // Reached when nothing claimed a non-web URL, or when a handler threw a
            // RuntimeException. The load is blocked, e.g. tel:123 with no handler returns true.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onDetectedBlankScreen(String s, int i) {
            WebViewLog.i(TAG, "onDetectedBlankScreen, status: " + i + ", url:" + s);
            if (webViewCallback != null) {
                webViewCallback.onDetectedBlankScreen(s, i);
            }
        }

        WebResourceResponse interceptRequest(WebView view, String url) {
            // Returns null, meaning no interception, for empty URLs and whenever the view has no
            // plugin engine. In that case even the callback hooks below are skipped.
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            final CustomWebView customWebView = (CustomWebView) view;
            IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
            if (pluginEngine == null) {
                return null;
            }

            if (url.startsWith("https://jsbridge/")) {
                url = url.replace("https://jsbridge/", "jsbridge://");
            } else if (url.startsWith("http://jsbridge/")) {
                url = url.replace("http://jsbridge/", "jsbridge://");
            }
            if (url.startsWith("jsbridge://")
                    && url.length() > 512) {
                WebViewLog.i(TAG, "doInterceptRequest:" + url.substring(0, 512));
            } else {
                WebViewLog.i(TAG, "doInterceptRequest:" + Util.filterKeyForLog(url));
            }

            // Sources are tried in order: the callback's before-hook, bridge handling, the Sonic
            // session, plugin event 18, then the callback's shouldInterceptRequest. The first
            // non-null response is returned.
            WebResourceResponse webResourceResponse = null;
            if (webViewCallback != null) {
                webResourceResponse = webViewCallback.beforeShouldInterceptRequest(WebViewWrapper.this.webView, url);
                if (webResourceResponse != null) {
                    WebViewLog.d(TAG, "beforeShouldInterceptRequest hit.");
                    return webResourceResponse;
                }
            }

            // Bridge requests go to the plugin engine and are answered locally with an empty
            // text/html body plus cache-control headers, so no network fetch is made for them.
            // After destroy, bridge URLs skip this branch and fall through to the later sources.
            if (url.startsWith("jsbridge:") && WebViewWrapper.this.webView != null) {
                pluginEngine.handleJsRequest(customWebView, url);
                webResourceResponse = new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(new byte[0]));
                Map<String, String> headers = webResourceResponse.getResponseHeaders();
                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put("cache-control", "must-revalidate，no-store");
                webResourceResponse.setResponseHeaders(headers);
                return webResourceResponse;
            }
            // Sonic failures are logged and ignored. Its result is used only when it is actually a
            // WebResourceResponse instance.
            try {
                SonicSessionClient sonicSessionClient = customWebView.getSonicSessionClient();
                Object sonicWebResourceResponse = null;
                if (sonicSessionClient != null) {
                    sonicWebResourceResponse = sonicSessionClient.requestResource(url);
                }
                if (sonicWebResourceResponse instanceof WebResourceResponse) {
                    webResourceResponse = (WebResourceResponse) sonicWebResourceResponse;
                    WebViewLog.i(TAG, "doInterceptRequest:intercept by sonic.");
                }
            } catch (Exception e) {
                WebViewLog.e(TAG, "shouldInterceptRequest:intercept by sonic error -> " + e.getMessage());
            }

            // Each later source runs only while no response has been found, so an earlier hit is
            // never overwritten.
            if (webResourceResponse == null) {
                try {
                    Boolean eventResult = pluginEngine.handleEvent(customWebView, url, 18, null);
                    if ((Object) eventResult instanceof WebResourceResponse) {
                        webResourceResponse = (WebResourceResponse) (Object) eventResult;
                    }
                } catch (Exception e) {
                    WebViewLog.e(TAG, "shouldInterceptRequest error:" + e.getMessage());
                }
            }

            if (webResourceResponse == null) {
                try {
                    // Last fallback. Exceptions are logged and leave the result null, so the
                    // WebView fetches the resource itself.
                    webResourceResponse = webViewCallback != null ? webViewCallback.shouldInterceptRequest(WebViewWrapper.this.webView, url) : null;
                } catch (Exception e) {
                    WebViewLog.e(TAG, "shouldInterceptRequest by webViewCallback error:" + e.getMessage());
                }
            }
            return webResourceResponse;
        }
    }
}
