/*
 * Sets up an X5 WebView for hybrid pages and routes its callbacks to a JS plugin engine, an
 * optional Sonic session and an IWebViewAdapter. The host container calls doOnCreate first, so a
 * Sonic session can be made from the intent's "url" extra. It then calls buildBaseWebView, which
 * starts the plugin engine, applies the settings and binds the client objects, and then calls the
 * other doOn methods in step with its own lifecycle. Page, progress, error and file-chooser events
 * from the nested WebViewClientImpl and the anonymous chrome client go through private handlers,
 * which record timings in mTracer and forward to mAdapter when it is set. Resource requests pass
 * through doInterceptRequest, which tries Sonic, then JS API schemes, then the plugin engine,
 * before leaving the load to the WebView. Full-screen video is shown in a black container on the
 * activity's decor view, and the activity's orientation and fullscreen flag are saved before it
 * and restored after it.
 */
package com.tencent.vas.component.webview.builder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.hybrid.tracer.HybridTracer;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.ui.IHybridProgressBar;
import com.tencent.hybrid.utils.ContextUtil;
import com.tencent.hybrid.utils.Util;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.WebViewManager;
import com.tencent.vas.component.webview.interfaces.IWebViewAdapter;
import com.tencent.vas.component.webview.sonic.SonicSessionClientImpl;
import com.tencent.vas.component.webview.ui.CustomWebView;
import com.tencent.vas.component.webview.ui.SuperFrameLayout;
import com.tencent.vas.component.webview.ui.WebViewProgressController;
import com.tencent.vas.component.webview.webviewplugin.CustomWebChromeClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * webView is not assigned in this class and must be non-null before buildBaseWebView runs, because
 * several methods, including refresh, setWebUrl and both bind steps, use it without a null check.
 */
public abstract class AbsWebView {
    public final static String TAG = "AbsWebView";
    /**
     * Token appended to the user agent when the X5 core extension is present, used in place of the
     * decoder version read from Util.
     */
    private final static String WEBP_DECODER_VERSION_OF_X5 = " WebP/0.3.0";
    /**
     * Optional bar that showProgressBar shows or hides and the chrome client hides at 100 percent;
     * nothing in this class assigns it, so every use checks for null.
     */
    protected ProgressBar mLoadProgress;
    protected Context mContext;
    protected IWebViewAdapter mAdapter;
    /**
     * Collects timing entries: the duration of each build step from buildBaseWebView, and page
     * start and finish times from the page handlers.
     */
    protected ITracer mTracer = new HybridTracer();
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    public CustomWebView webView;
    public IHybridProgressBar loadingProgressBar;
    /**
     * Moved between status codes 0, 1 and 2 by the page and progress callbacks; every use checks
     * it for null first.
     */
    public WebViewProgressController progressBarController;

    /**
     * When true, the X5 extension reports the long-click popup menu as handled (see
     * onShowLongClickPopupMenu).
     */
    private boolean mIsLongClickPopMenu = false;
    /**
     * When true, showCustomView and onHideCustomView leave the window's fullscreen flag untouched
     * and change only the orientation.
     */
    private boolean mIsDisableFullScreen = false;
    /**
     * Last top-level http(s) URL. judgeIndex compares failing URLs with it, and because it starts
     * empty, no load error is reported before a URL has been set.
     */
    private String mWebUrl = "";
    /**
     * Counts resource requests left to the WebView's own loading; it starts at 1 and
     * doInterceptRequest raises it by one for each such request.
     */
    protected int mResourceCount = 1;
    /**
     * Cleared by the first request that reaches the plugin-event step of doInterceptRequest, so
     * onFirstRequest runs at most once per instance.
     */
    private boolean isFirst = true;
    /**
     * Lets the first onPageStarted skip resetting the progress controller; it stays false after
     * that first call.
     */
    private boolean mIsFirstOnPageStart = true;
    /**
     * Created once in bindWebChromeClient and reused after that; doOnDestroy clears its dialogs.
     */
    private CustomWebChromeClient mChromeClient;
    /**
     * customView, customContainer and customViewCallback are set together in showCustomView and
     * reset in onHideCustomView; a non-null customViewCallback means a custom view is on screen.
     */
    private View customView;

    private FrameLayout customContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private boolean isVideoPlaying;
    /**
     * Orientation and FLAG_FULLSCREEN bit of the activity, saved before the custom view is shown
     * and written back when it is hidden.
     */
    private int mOriginOrientation;
    private int mOriginFullscreenFlag;
    /**
     * Holds the latest four values from the seven-argument onMiscCallBack; it is created lazily
     * and overwritten on each call.
     */
    private HashMap<String, Object> mCoreDumpData;
    /**
     * Null unless doOnCreate managed to create a Sonic session; every use in this class checks it
     * for null first, so all Sonic steps are optional.
     */
    private SonicSessionClientImpl sonicSessionClient;
    /**
     * Passed to the adapter and the plugin engine for failures from the WebResourceError callback,
     * whose own code is carried only in the description text.
     */
    private static final int UNKOWN_ERROR_CODE = -1;

    AbsWebView(Context context) {
        mContext = context;
    }

    public CustomWebView getWebView() {
        return webView;
    }

    public void showProgressBar(boolean isShow) {
        if (null != mLoadProgress) {
            mLoadProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void useOwnLongClickPopMenu(boolean usePopMenu) {
        mIsLongClickPopMenu = usePopMenu;
    }

    /**
     * 应当放在创建WebView的容器的oncreate生命周期中执行
     */
    final void doOnCreate(Intent intent) {
        WebViewLog.i(TAG, "doOnCreate");
        WebViewLog.i(TAG, "x5Ver:" + QbSdk.getTbsVersion(mContext.getApplicationContext()) + " tbsVer:" + WebView.getTbsSDKVersion(mContext.getApplicationContext()));
        // With no intent no Sonic session is made, and every later Sonic step is skipped.
        if (intent != null) {
            String url = intent.getStringExtra("url");
            try {
                // Any exception from creating the session is logged and leaves sonicSessionClient
                // null, so the page then loads without Sonic.
                SonicSession sonicSession = WebViewManager.getInstance().getSonicEngine().createSession(url, new SonicSessionConfig.Builder().build());
                if (sonicSession != null) {
                    sonicSessionClient = new SonicSessionClientImpl(sonicSession);
                    WebViewLog.d("SonicImpl_AbsWebView", "doOnCreate: create sonic session client success.");
                }
            } catch (Exception e) {
                WebViewLog.e(TAG, "doOnCreate createSonicSession error:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 应当放在创建WebView的容器的onresume生命周期中执行
     */
    final void doOnResume() {
        WebViewLog.i(TAG, "doOnResume");
        if (null != webView) {
            webView.onResume();
        }
    }

    /**
     * 应当放在创建WebView的容器的onpause生命周期中执行
     */
    final void doOnPause() {
        WebViewLog.i(TAG, "doOnPause");
        if (null != webView) {
            webView.onPause();
        }
    }

    /**
     * 应当放在创建WebView的容器的ondestroy生命周期中执行
     */
    final void doOnDestroy() {
        WebViewLog.i(TAG, "doOnDestroy");
        // Teardown order: chrome dialogs, then the Sonic session, then the plugin engine, then the
        // view, so the engine's onDestroy still receives a WebView that is not yet destroyed.
        if (null != mChromeClient) {
            mChromeClient.clearDialogs();
        }
        // Nulled after destroy so that any later callback, such as doInterceptRequest or
        // onPageFinished, skips Sonic.
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
            sonicSessionClient = null;
        }
        if (null != webView) {
            IJsPluginEngine jsPluginEngine = webView.getPluginEngine();
            if (null != jsPluginEngine) {
                jsPluginEngine.onDestroy(webView);
            }
            // A failure in stopLoading is ignored so that the blank load, clearView and destroy
            // below still run.
            try {
                webView.stopLoading();
            } catch (Exception e) {
                //ignore
            }
            webView.loadUrlOriginal("about:blank");
            webView.clearView();
            webView.destroy();
        }
    }

    /**
     * 应当放在创建WebView的容器的onBackPressed生命周期中执行
     */
    final void doOnBackPressed() {
        WebViewLog.i(TAG, "doOnBackPressed");
        // Does nothing without a Sonic session; when there is one, only the session's history is
        // cleared.
        if (sonicSessionClient != null) {
            sonicSessionClient.clearHistory();
            WebViewLog.i("SonicImpl_AbsWebView", "doOnBackPressed: clear history.");
        }
    }

    /**
     * Requires webView to be set, since it is used without a null check.
     */
    public void refresh() {
        webView.reload();
    }

    /**
     * Keeps mWebUrl and the view's own copy in step; judgeIndex reads mWebUrl when deciding which
     * errors to report.
     */
    protected void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
        webView.setWebUrl(webUrl);
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    @SuppressLint({"HardcodedStringDetector", "SetJavaScriptEnabled", "NewApi"})
    private void initWebView() {
        WebViewLog.i(TAG, "initWebView");
        IJsPluginEngine pluginEngine = HybridManager.getInstance().getEngine();
        if (null == pluginEngine) {
            WebViewLog.w(TAG, "initWebView error, pluginEngine is Null");
            return;
        }
        if (null == webView) {
            WebViewLog.w(TAG, "initWebView error, webView is Null");
            return;
        }
        webView.setPluginEngine(pluginEngine);
        WebSettings webSettings;

        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

       webSettings = webView.getSettings();
        String webSettingUa = webSettings.getUserAgentString();
        // The network type supplied by the app wins, and Util's probe is the fallback. An empty
        // result here later switches the cache to cache-only mode.
        String netWorkTypeString = HybridSdk.appSettings().getNetWorkTypeString();
        if (TextUtils.isEmpty(netWorkTypeString)) {
            netWorkTypeString = Util.getNetWorkTypeString(mContext);
        }
        String x5UserAgent = "";
        // User agent suffix: with the X5 extension it is the fixed WebP token. Otherwise it comes
        // from the decoder version, so {1, 2, 3} gives " WebP/1.2.3", and a null version gives no
        // suffix.
        int[] webpVer = Util.getDecoderVersion();
        if (webView.getX5WebViewExtension() != null) {
            x5UserAgent = WEBP_DECODER_VERSION_OF_X5;
        } else {
            if (webpVer != null) {
                x5UserAgent = String.format(" WebP/%d.%d.%d", webpVer[0], webpVer[1], webpVer[2]);
            }
        }
        // The final agent is the WebView's own string (empty if null), then the app's user agent,
        // then the WebP token, in that order; it is logged right after.
        webSettings.setUserAgentString((webSettingUa == null ? "" : webSettingUa) + HybridSdk.appSettings().getUserAgent() +
                x5UserAgent);
        WebViewLog.i(TAG, "webSettings UserAgent " + webSettings.getUserAgentString());

        webSettings.setSavePassword(false);//禁用密码保存
        webSettings.setSaveFormData(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Pages loaded from file URLs may neither read other files nor reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // compatibility mode: insecure scripts are blocked on secure pages
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // On-screen zoom buttons are shown only when the device reports no multitouch. If the
        // feature query throws, the device is treated as lacking multitouch and the buttons are
        // shown.
        boolean isMultiCast;
        PackageManager packageManager = mContext.getPackageManager();
        try {
            isMultiCast = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
                    || packageManager.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
        } catch (RuntimeException e) {
            isMultiCast = false;
        }
        webSettings.setDisplayZoomControls(!isMultiCast);

        // Enable JS & Plugins
        webSettings.setPluginsEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);

        // DATABASE
        webSettings.setDatabaseEnabled(true);
        // DOM
        webSettings.setDomStorageEnabled(true);
        // Enable APP cache
        webSettings.setAppCacheEnabled(true);
        // Cache settings
        if (TextUtils.isEmpty(netWorkTypeString)) {
            // 无网络时使用缓存 (3: cache only)
            webSettings.setCacheMode(3);
        } else {
            // 有网络时优先使用网络 (-1: default)
            webSettings.setCacheMode(-1);
        }

        // Suffix the cache paths with the process name part after ':'
        String strPrss = HybridSdk.appSettings().getProcessName();
        // Example: process name "app:web" gives strProc "_web", so the directories become
        // "database_web" and "appcache_web". A null name, or a name without ':', keeps the plain
        // "database" and "appcache".
        String strProc = "";
        if (strPrss != null) {
            int nIdx = strPrss.lastIndexOf(':');
            if (nIdx > -1) {
                strProc = "_" + strPrss.substring(nIdx + 1);
            }
        }

        // Configure the data path for caches
        File cacheDatabase = mContext.getApplicationContext().getDir("database" + strProc, Context.MODE_PRIVATE);
        webSettings.setDatabasePath(cacheDatabase.getPath());
        // Configure the data path for caches
        File cacheAppCache = mContext.getApplicationContext().getDir("appcache" + strProc, Context.MODE_PRIVATE);
        webSettings.setAppCachePath(cacheAppCache.getPath());

        //Media autoplay
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Prevent cross-domain attack
           webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        try {
            // A focus failure is ignored; the view is still made focusable in touch mode on the
            // next line.
            webView.requestFocus();
        } catch (Exception e) {
        }
        webView.setFocusableInTouchMode(true);

        // Downloads are handed to WebViewDownloadListener, which passes them to the SDK downloader
        // together with this object's webView.
        webView.setDownloadListener(new WebViewDownloadListener(this));
        // The cookie sync manager is created from the application context before any page runs.
        CookieSyncManager.createInstance(mContext.getApplicationContext());
        // Response, misc, long-click, touch and scroll callbacks come through WebViewExtension
        // only when the X5 extension exists; on the system core that path is not installed.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setWebViewClientExtension(new WebViewExtension(webView));
            if (HybridSdk.isDebugVersion()){
                WebViewLog.i(TAG + "_Web_qqbrowser_core", "Current WebView core is X5");
            }
        } else {
            if (HybridSdk.isDebugVersion()){
                WebViewLog.i(TAG + "_Web_qqbrowser_core", "Current WebView core is System");
            }
        }
        // Binding needs both the session from doOnCreate and the configured view, so doOnCreate
        // must run before buildBaseWebView for Sonic to take effect.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            WebViewLog.i("SonicImpl_AbsWebView", "initWebView: bind webview.");
        }
    }

    private void bindWebViewClient() {
        // Page, error and resource callbacks all go through InterceptingWebViewClient, which adds
        // resource interception on top of WebViewClientImpl.
        InterceptingWebViewClient interceptingWebViewClient = new InterceptingWebViewClient(this);
        webView.setWebViewClient(interceptingWebViewClient);
    }

    private void bindWebChromeClient() {
        // The chrome client is built only once; a second call binds the same instance again.
        if (null == mChromeClient) {
            mChromeClient = new CustomWebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    WebViewLog.d(TAG, "onProgressChanged:" + newProgress);
                    // After a page-start reset, the controller moves from status 0 to 1 on the
                    // first progress report; any other status is left as it is.
                    if (null != progressBarController && progressBarController.getCurStatus() == 0) {
                        progressBarController.enterStatus((byte) 1);
                    }
                    // At 100 the optional mLoadProgress bar is hidden, and nothing here shows it
                    // again.
                    if (newProgress == 100) {
                        showProgressBar(false);
                    }
                    // Only views that implement IHybridView have their progress forwarded to the
                    // adapter.
                    if (view instanceof IHybridView) {
                        AbsWebView.this.onProgressChanged((IHybridView) view, newProgress);
                    }
                }

                @SuppressLint("InlinedApi")
                @Override
                public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                    // The form without an orientation argument asks for full-sensor orientation,
                    // so the video follows the device's rotation.
                    showCustomViewFromChrome(view, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, callback);
                }

                @Override
                public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
                    showCustomViewFromChrome(view, requestedOrientation, callback);
                }

                private void showCustomViewFromChrome(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
                    WebViewLog.i(TAG, "show custom view called");
                    showCustomView(view, requestedOrientation, callback);
                }

                @Override
                public void onHideCustomView() {
                    WebViewLog.i(TAG, "hide custom view called");
                    AbsWebView.this.onHideCustomView();
                }

                @Override
                public View getVideoLoadingProgressView() {
                    return AbsWebView.this.getVideoLoadingProgressView();
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                    WebViewLog.i(TAG, "onGeolocationPermissionsShowPrompt:" + origin);
                    AbsWebView.this.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (view instanceof IHybridView) {
                        AbsWebView.this.onReceivedTitle((IHybridView) view, title);
                    }
                }

                @Override
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    WebViewLog.i(TAG, "openFileChooser");
                    AbsWebView.this.openFileChooser(valueCallback, acceptType, capture);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // isReduceToLowerVersion always returns false, so this branch never returns
                    // early.
                    if (AbsWebView.this.isReduceToLowerVersion()) {
                        WebViewLog.w(TAG, "onShowFileChooser...return");
                        return false;
                    }
                    WebViewLog.i(TAG, "onShowFileChooser");
                    if (webView instanceof IHybridView) {
                        return AbsWebView.this.onShowFileChooser((IHybridView) webView, filePathCallback, fileChooserParams);
                    }
                    WebViewLog.w(TAG, "onShowFileChooser failed, return");
                    return false;
                }

                // Same path as onShowFileChooser, but with the platform's FileChooserParams, which
                // selects the other private overload.
                public boolean onShowFileChooserCompat(WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                    WebViewLog.i(TAG, "onShowFileChooser android.webkit.WebChromeClient.FileChooserParams");
                    if (webView instanceof IHybridView) {
                        return AbsWebView.this.onShowFileChooser((IHybridView) webView, filePathCallback, fileChooserParams);
                    }
                    WebViewLog.w(TAG, "onShowFileChooser failed, return");
                    return false;
                }
            };
        }
        webView.setWebChromeClient(mChromeClient);
    }

    /**
     * Returns null, so the chrome client offers no custom view while a video loads.
     */
    private View getVideoLoadingProgressView() {
        return null;
    }


    /**
     * Logs the request (URL, network type, error code, headers) and then the response (status
     * lines, headers), reusing one StringBuilder. Cookie headers are masked by encodeCookie. After
     * the first log line, a null request ends the method.
     */
    public void logInterceptedRequest(WebResourceRequest request, WebResourceResponse response, int errorCode) {
        if (isReduceToLowerVersion()) {
            WebViewLog.w(TAG, "logInterceptedRequest...return");
            return;
        }
        WebViewLog.i("QQVIPFunctionHttpAnalyser", "-->catch a http packet.");
        if (request == null) {
            return;
        }
        //HTTP请求
        StringBuilder requestHeadersSb = new StringBuilder(4096);
        WebViewLog.i("QQVIPFunctionHttpAnalyser", "NET_TYPE:" + Util.getNetWorkType(mContext) + "\n" + "ERROR_CODE:" + errorCode + "\n");
        requestHeadersSb.append("URL:").append(request.getUrl().toString()).append("\n");
        Map<String, String> headerMap = request.getRequestHeaders();
        // Without request headers only the URL line is logged, and it is logged as a warning.
        if (headerMap == null || headerMap.size() == 0) {
            WebViewLog.w("QQVIPFunctionHttpAnalyser", "-->http request info:\n" + requestHeadersSb.toString());
        } else {
            for (String key : headerMap.keySet()) {
                if (key.equalsIgnoreCase("cookie")) {
                    requestHeadersSb.append(key);
                    requestHeadersSb.append(":");
                    requestHeadersSb.append(encodeCookie(headerMap.get(key)));
                    requestHeadersSb.append("\n");
                } else {
                    requestHeadersSb.append(key);
                    requestHeadersSb.append(":");
                    requestHeadersSb.append(headerMap.get(key));
                    requestHeadersSb.append("\n");
                }
            }
            WebViewLog.i("QQVIPFunctionHttpAnalyser", "-->http request info:\n" + requestHeadersSb.toString());
        }
        //HTTP回复
        if (response != null) {
            // The builder is emptied first so the response block does not repeat the request
            // lines.
            requestHeadersSb.replace(0, requestHeadersSb.length(), "");
            requestHeadersSb.append("STATUS_CODE:").append(response.getStatusCode()).append("\n")
                    .append("CONTENT_ENCODING:").append(response.getEncoding()).append("\n")
                    .append("MIME_TYPE:").append(response.getMimeType()).append("\n")
                    .append("REASON_PHRASE:").append(response.getReasonPhrase()).append("\n");
            Map<String, String> responseHeaders = response.getResponseHeaders();
            // With no response headers, the four status lines are logged as a warning and the
            // method ends.
            if (responseHeaders == null || responseHeaders.size() == 0) {
                WebViewLog.w("QQVIPFunctionHttpAnalyser", "\n-->http response info:\n" + requestHeadersSb.toString());
                return;
            }
            for (String key : responseHeaders.keySet()) {
                requestHeadersSb.append(key);
                requestHeadersSb.append(":");
                requestHeadersSb.append(responseHeaders.get(key));
                requestHeadersSb.append("\n");
            }
            WebViewLog.i("QQVIPFunctionHttpAnalyser", "\n-->http response info:\n" + requestHeadersSb.toString());
        }
    }

    @SuppressLint({"HardcodedStringDetector", "ViewPostRunnableDetector"})
    protected WebResourceResponse doInterceptRequest(IHybridView view, String url) {
        WebViewLog.i(TAG,"doInterceptRequest url = " + url);
        // Only a CustomWebView carries a plugin engine, so any other view is left to load
        // normally.
        if (!(view instanceof CustomWebView)) {
            WebViewLog.w(TAG, "doInterceptRequest url = " + url);
            return null;
        }
        // A Sonic hit returns before the plugin engine sees the URL, and the request is not
        // counted.
        if (sonicSessionClient != null) {
            Object response = sonicSessionClient.getSession().onClientRequestResource(url);
            if (response instanceof WebResourceResponse) {
                WebViewLog.w("SonicImpl_AbsWebView", "sonic success doInterceptRequest url = " + url);
                return (WebResourceResponse) response;
            }
        }

        WebResourceResponse res = null;
        CustomWebView customWebView = (CustomWebView) view;
        IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
        if (null != pluginEngine) {
            try {
                // A URL handled as a JS API call gets an empty text/html response, so the WebView
                // issues no real request. This path also skips the first-request hook and the
                // counter.
                if (pluginEngine.handleJsRequest(customWebView, url)) {
                    if (HybridSdk.sIsJsApiDebuggable) {
                        final Context appContext = customWebView.getContext().getApplicationContext();
                        // The debug toast is posted to the view because interception callbacks can
                        // run off the UI thread.
                        customWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(appContext, "调用jsApi, scheme:" + url, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    return new WebResourceResponse("text/html", "utf-8", null);
                }
            } catch (RuntimeException e) {
                WebViewLog.e(TAG, Util.getStackTraceString(e));
            }
        }

        try {
            if (pluginEngine != null) {
                // Event code 7 lets the engine supply a WebResourceResponse; any other return type
                // is ignored and res stays null.
                Object feedback = pluginEngine.handleEvent(customWebView, url, 7);
                if (feedback instanceof WebResourceResponse) {
                    res = (WebResourceResponse) feedback;
                }
            }
        } catch (Exception e) {
            WebViewLog.e(TAG, "shouldInterceptRequest got exception!:" + e.getMessage());
        }
        if (isFirst) {
            isFirst = false;
            onFirstRequest(url);
        }

        // Example: three requests that the plugin engine leaves to the network raise
        // mResourceCount from 1 to 4.
        if (null == res) {
            ++mResourceCount;
            return null;
        }
        return res;
    }

    protected void setWebViewAdapter(IWebViewAdapter webViewAdapter) {
        mAdapter = webViewAdapter;
    }

    private void onReceivedHttpError(IHybridView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (null != mAdapter) {
            mAdapter.onReceivedHttpError(view, request, errorResponse);
        }
    }

    private boolean judgeIndex(String newUrl) {
        if (null == webView || TextUtils.isEmpty(newUrl) || TextUtils.isEmpty(mWebUrl)) {
            WebViewLog.w(TAG, "judgeIndex, null url");
            return false;
        }
        IJsPluginEngine pluginEngine = webView.getPluginEngine();
        if (null == pluginEngine || pluginEngine.judgeSchemeAvailable(webView, newUrl)) {
            WebViewLog.w(TAG, "judgeIndex, wrong scheme, url=" + newUrl);
            return false;
        }
        Uri uriOld = Uri.parse(mWebUrl);
        Uri uriNew = Uri.parse(newUrl);
        if (null == uriOld) {
            return false;
        }
        if (!(TextUtils.equals(uriOld.getScheme(), uriNew.getScheme()) &&
                TextUtils.equals(uriOld.getHost(), uriNew.getHost()) &&
                TextUtils.equals(uriOld.getPath(), uriNew.getPath()))) {
            return false;
        }
        WebViewLog.i(TAG, "judgeIndex, index url=" + newUrl);
        return true;

    }

    /**
     * Masks the value after any cookie name ending in "key=". The value keeps its first character
     * and the character just before the next ';', space or '$', and the part between becomes one
     * '*'. Example: "skey=abcdef; uin=1" becomes "skey=a*f; uin=1".
     */
    private static String encodeCookie(String cookie) {
        if (cookie == null || cookie.length() == 0) {
            return "";
        }
        return cookie.replaceAll("(?<=key=\\S)\\S+(?=[^; $])", "*");
    }
    ///////////////WebViewClient///////////////

    private void onFirstRequest(String url) {

    }

    /**
     * Bridges X5 WebViewClient callbacks to the progress controller, the private handlers and the
     * plugin engine. For page start, finish and errors, the adapter path runs before the engine is
     * notified.
     */
    class WebViewClientImpl extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            WebViewLog.i(TAG, "onPageStarted:" + url);

            // The first page start leaves the controller as it is; later starts put it back to
            // status 0 so progress can begin again.
            if (!mIsFirstOnPageStart) {
                if (null != progressBarController && progressBarController.getCurStatus() != 0) {
                    progressBarController.enterStatus((byte) 0);
                }
            }
            if (mIsFirstOnPageStart) {
                mIsFirstOnPageStart = false;
            }
            super.onPageStarted(webView, url, favicon);
            if (webView instanceof CustomWebView) {
                // The plugin engine gets event code 0 after the adapter has been called and the
                // start timestamps recorded.
                AbsWebView.this.onPageStarted((IHybridView) webView, url, favicon);

                IJsPluginEngine pluginEngine = ((CustomWebView) webView).getPluginEngine();
                if (pluginEngine != null) {
                    pluginEngine.handleEvent((CustomWebView) webView, url, 0, null);
                }
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            WebViewLog.i(TAG, "onPageFinished:" + url);
            // Status 2 is entered on every finish when a controller exists, without the first-page
            // exception used at start.
            if (null != progressBarController) {
                progressBarController.enterStatus((byte) 2);
            }
            super.onPageFinished(webView, url);
            if (webView instanceof CustomWebView) {
                AbsWebView.this.onPageFinished((IHybridView) webView, url);
                IJsPluginEngine pluginEngine = ((CustomWebView) webView).getPluginEngine();
                if (pluginEngine != null) {
                    pluginEngine.handleEvent((CustomWebView) webView, url, 1, null);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            SslCertificate cert = error.getCertificate();
            String pageUrl = webView.getUrl();
            WebViewLog.w(TAG, "onReceivedSslError:" + error.getPrimaryError()
                    + ", cert=" + (null == cert ? "null" : cert.toString())
                    + ", pageUrl=" + Util.filterKeyForLog(pageUrl));
            // The load is always cancelled on a certificate error; afterwards the adapter receives
            // only the primary error code.
            handler.cancel();
            if (webView instanceof CustomWebView) {
                AbsWebView.this.onSslError((IHybridView) webView, error.getPrimaryError());
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
            WebViewLog.i(TAG, "onReceivedHttpAuthRequest:" + host + " , " + realm);
            super.onReceivedHttpAuthRequest(webView, handler, host, realm);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            WebViewLog.w(TAG, "onReceivedError:" + errorCode + ", desc=" + description + ", url=" + failingUrl);
            // judgeIndex filters out failures of sub-resources, so only the page's own URL reaches
            // the adapter and then the engine, with code 2.
            if (judgeIndex(failingUrl) && webView instanceof CustomWebView) {
                AbsWebView.this.onReceivedError((IHybridView) webView, errorCode, description, failingUrl);
                IJsPluginEngine pluginEngine = ((CustomWebView) webView).getPluginEngine();
                if (pluginEngine != null) {
                    pluginEngine.handleError((CustomWebView) webView, failingUrl, 2, errorCode);
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest url, WebResourceResponse errorResponse) {
            if (isReduceToLowerVersion()) {
                WebViewLog.i(TAG, "onReceivedHttpError...return");
                return;
            }
            int httpErrorCode = errorResponse.getStatusCode();
            String failingUrl = url.getUrl().toString();
            WebViewLog.w(TAG, "onReceivedHttpError url:" + url.getUrl().toString() + " method:" + url.getMethod() + " stateCode:" + errorResponse.getStatusCode());

            // Same filter as for load errors; this path passes code 3 and the HTTP status to the
            // engine.
            if (judgeIndex(failingUrl) && webView instanceof IHybridView) {
                AbsWebView.this.onReceivedHttpError((IHybridView) webView, url, errorResponse);
                IJsPluginEngine pluginEngine = ((CustomWebView) webView).getPluginEngine();
                if (pluginEngine != null) {
                    pluginEngine.handleError((CustomWebView) webView, failingUrl, 3, httpErrorCode);
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
          if (null != request) {
              String failingUrl = request.getUrl().toString();
              WebViewLog.w(TAG, "onReceivedError newVersion, url=" + request.getUrl().toString());
              if (judgeIndex(failingUrl) && webView instanceof IHybridView){
                  // This callback form passes UNKOWN_ERROR_CODE, and the WebResourceError's own
                  // code and text go into the description.
                  AbsWebView.this.onReceivedError((IHybridView) webView, UNKOWN_ERROR_CODE, "new version error, code=" + error.getErrorCode() + ", desc=" + error.getDescription(), failingUrl);
                  IJsPluginEngine pluginEngine = ((CustomWebView) webView).getPluginEngine();
                  if (pluginEngine != null) {
                      pluginEngine.handleError((CustomWebView) webView, failingUrl, 2, UNKOWN_ERROR_CODE);
                  }
              }

          }
        }

        @SuppressLint({"HardcodedStringDetector", "ViewPostRunnableDetector"})
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            WebViewLog.i(TAG, "shouldOverrideUrlLoading " + Util.filterKeyForLog(url));
            // Loads in any view other than CustomWebView are blocked by returning true.
            if (!(webView instanceof CustomWebView)) {
                return true;
            }
            CustomWebView customWebView = (CustomWebView) webView;
            // An http(s) navigation updates the tracked page URL before any other check, so
            // judgeIndex compares later errors against this URL.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                mWebUrl = url;
                customWebView.setWebUrl(url);
                customWebView.mPrefFirstLoadTag = false;
            }
            // Blank pages, with or without a trailing ';', are consumed rather than loaded.
            if (TextUtils.isEmpty(url) || "about:blank;".equals(url) || "about:blank".equals(url)) {
                return true;
            }
            if (url.startsWith("http") || url.startsWith("data:")){
                CustomWebView.addContextLog(Util.filterKeyForLog(url));
            }
            try {

                IJsPluginEngine pluginEngine = customWebView.getPluginEngine();
                if (pluginEngine != null && pluginEngine.handleJsRequest(customWebView, url)) {
                    if (HybridSdk.sIsJsApiDebuggable) {
                        final Context appContext = webView.getContext().getApplicationContext();
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(appContext, "调用jsApi, scheme:" + url, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    return true;
                }
                // The adapter can claim any URL that was not handled as a JS API call.
                if (AbsWebView.this.shouldOverrideUrlLoading((IHybridView) webView, url)) {
                    return true;
                }

                // Event code 10 gives the engine a last chance to stop a loadable URL before the
                // WebView takes it.
                if (url.startsWith("file://") || url.startsWith("data:") || url.startsWith("http://") || url.startsWith("https://")) {
                    if (pluginEngine != null && pluginEngine.handleEvent(customWebView, url, 10, null)) {
                        return true;
                    }
                    return false;
                }

                Uri uri = Uri.parse(url);


                String scheme = uri.getScheme();
                // Any other scheme is handed to the system as an ACTION_VIEW intent, but only
                // while the view is resumed. NEW_TASK allows starting it from a context that is
                // not an activity. The URL counts as consumed whether or not an app opens it.
                if (customWebView.isResume()) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        Context appContext = webView.getContext();
                        appContext.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        WebViewLog.e(TAG, "startActivity error:" + ignored.getMessage());
                    }
                }
            } catch (RuntimeException e) {
                WebViewLog.e(TAG, Util.getStackTraceString(e));
            }
            return true;
        }
    }


    public void onReceivedTitle(IHybridView view, String title) {
        if (null != mAdapter) {
            mAdapter.onReceivedTitle(view, title);
        }
    }

    private void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {

    }

    private void onReceivedError(IHybridView view, int errorCode, String description, String failingUrl) {
        if (null != mAdapter) {
            mAdapter.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private void onSslError(IHybridView view, int error) {
        if (null != mAdapter) {
            mAdapter.onSslError(view, error);
        }
    }

    /**
     * The adapter sees the page both before and after the start timestamps are recorded, once as
     * uptime and once as wall-clock time.
     */
    private void onPageStarted(IHybridView view, String url, Bitmap favicon) {
        if (null != mAdapter) {
            mAdapter.beforePageStarted(view, url, favicon);
        }
        mTracer.trace("pageStartTime", SystemClock.uptimeMillis());
        mTracer.trace("webPageStartTime", System.currentTimeMillis());
        if (null != mAdapter) {
            mAdapter.afterPageStarted(view, url, favicon);
        }
    }

    /**
     * pageFinishTime is traced on every finish; pageEndTime is traced only while its recorded
     * value is 0, so it keeps the first finish.
     */
    private void onPageFinished(IHybridView view, String url) {
        if (null != mAdapter) {
            mAdapter.beforePageFinished(view, url);
        }
        mTracer.traceState("pageFinishTime");
        if (mTracer.fetchTraceTime("pageEndTime") == 0) {
            mTracer.traceState("pageEndTime");
        }
        mTracer.trace("webPageEndTime", System.currentTimeMillis());
        // The Sonic session is told of the finished URL after the traces and before the adapter's
        // after-hook.
        if (sonicSessionClient != null) {
            sonicSessionClient.getSession().onClientPageFinished(url);
        }

        if (null != mAdapter) {
            mAdapter.afterPageFinished(view, url);
        }
    }

    private void onProgressChanged(IHybridView view, int progress) {
        if (null != mAdapter) {
            mAdapter.onProgressChanged(view, progress);
        }
    }

    private boolean shouldOverrideUrlLoading(IHybridView view, String url) {
        // Returns false when no adapter is set, so the URL continues through the remaining checks.
        return null != mAdapter && mAdapter.shouldOverrideUrlLoading(view, url);
    }

    /**
     * If a custom view is already showing, the new one is refused at once through its own
     * callback, and the current one stays.
     */
    private void showCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
        if (customViewCallback != null) {
            // A custom view is already shown
            callback.onCustomViewHidden();

            return;
        }
        Activity activity = ContextUtil.getActivity(mContext);
        if (activity == null) {
            WebViewLog.w(TAG, "can not get activity from current context");
            return;
        }
        // Saved before anything changes so onHideCustomView can restore them; only the
        // FLAG_FULLSCREEN bit of the window flags is kept.
        mOriginOrientation = activity.getRequestedOrientation();
        mOriginFullscreenFlag = activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The black container is made once and added over the whole decor view; later calls reuse
        // it and only make it visible.
        if (customContainer == null) {
            customContainer = new SuperFrameLayout(mContext);
            customContainer.setBackgroundColor(0xff000000);
            ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
            decorView.addView(customContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (!mIsDisableFullScreen) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        activity.setRequestedOrientation(requestedOrientation);
        isVideoPlaying = true;
        customContainer.addView(view);
        customView = view;
        customViewCallback = callback;
        customContainer.setVisibility(View.VISIBLE);
    }

    private void onHideCustomView() {
        // Does nothing when no custom view is showing. Otherwise it hides and empties the
        // container, tells the page its view is gone, and then restores the window.
        if (customViewCallback == null) {
            return;
        }
        customView.setKeepScreenOn(false);
        customContainer.setVisibility(View.GONE);
        customViewCallback.onCustomViewHidden();
        try {
            customContainer.removeAllViews();
        } catch (Exception e) {
            // ignore
        }

        Activity activity = ContextUtil.getActivity(mContext);
        if (activity == null) {
            WebViewLog.w(TAG, "can not get activity from current context");
            return;
        }
        if (!mIsDisableFullScreen) {
            // setFlags with FLAG_FULLSCREEN as the mask writes back the saved bit: a saved 0
            // clears fullscreen, and a saved FLAG_FULLSCREEN keeps it.
            activity.getWindow().setFlags(mOriginFullscreenFlag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        activity.setRequestedOrientation(mOriginOrientation);
        customView = null;
        customViewCallback = null;
        isVideoPlaying = false;
    }

    private void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        WebViewLog.i(TAG, "openFileChooser");
        if (null != mAdapter) {
            mAdapter.openFileChooser(uploadMsg, acceptType, capture);
        }
    }

    /**
     * Both overloads return false without an adapter, which declines the chooser request.
     */
    private boolean onShowFileChooser(IHybridView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        WebViewLog.i(TAG, "onShowFileChooser:" + webView.getUrl());
        return null != mAdapter && mAdapter.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    private boolean onShowFileChooser(IHybridView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        WebViewLog.i(TAG, "onShowFileChooser: android.webkit.WebChromeClient.FileChooserParams" + webView.getUrl());
        return null != mAdapter && mAdapter.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /////////////////extension////////////////////
    private final class WebViewExtension extends ProxyWebViewClientExtension {
        private CustomWebView webView;

        WebViewExtension(CustomWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int statusCode) {
            if (isReduceToLowerVersion()) {
                WebViewLog.w(TAG, "onResponseReceived...return");
                return;
            }
            AbsWebView.this.logInterceptedRequest(request, response, statusCode);
        }

        @Override//for old extension
        public Object onMiscCallBack(String url, Bundle info) {
            WebViewLog.i(TAG + "_MiscCallBack", "onMiscCallBack old extension");
            return AbsWebView.this.onMiscCallBack(webView, url, info);
        }

        @Override
        public Object onMiscCallBack(String url, Bundle info, Object performanceData, Object requestData, Object responseData, Object errorCode) {
            WebViewLog.i(TAG + "_MiscCallBack", "onMiscCallBack new extension");
            // Only the "onReportResourceInfo" name is forwarded; any other returns null.
            if (url.equalsIgnoreCase("onReportResourceInfo")) {
                return AbsWebView.this.onMiscCallBack(webView, url, info, performanceData, requestData, responseData, errorCode);
            }
            return null;
        }

        @Override
        public boolean onShowLongClickPopupMenu() {
            // True when this code supplies its own long-click menu; otherwise the proxy's default
            // answer is returned.
            return mIsLongClickPopMenu || super.onShowLongClickPopupMenu();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            // Touch and scroll hooks delegate to CustomWebView, so its overrides decide how the X5
            // core handles these events.
            return webView.onTouchEvent(event, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
            return webView.onInterceptTouchEvent(ev, view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev, View view) {
            return webView.dispatchTouchEvent(ev, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            return webView.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent, view);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            webView.onScrollChanged(l, t, oldl, oldt, view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            webView.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public void computeScroll(View view) {
            webView.computeScroll(view);
        }
    }


    /**
     * Order matters: initWebView fetches the plugin engine started here and returns early without
     * it, and both bind steps need webView. Each step's elapsed uptime in milliseconds is traced
     * under its own key.
     */
    final void buildBaseWebView(JsApiHandlerFactory jsApiHandlerFactory) {
        WebViewLog.i(TAG, "buildBaseWebView");
        long trackForPluginEngine = SystemClock.uptimeMillis();
        HybridManager.getInstance().initPluginEngine(mContext, jsApiHandlerFactory);
        mTracer.trace("initPluginEngineTime", SystemClock.uptimeMillis() - trackForPluginEngine);


        long trackForWebView = SystemClock.uptimeMillis();
        initWebView();
        mTracer.trace("buildWebViewTime", SystemClock.uptimeMillis() - trackForWebView);


        long webViewTrack = SystemClock.uptimeMillis();
        bindWebViewClient();
        mTracer.trace("bindWebViewClientTime", SystemClock.uptimeMillis() - webViewTrack);


        long webChromeTrack = SystemClock.uptimeMillis();
        bindWebChromeClient();
        mTracer.trace("bindWebChromeClientTime", SystemClock.uptimeMillis() - webChromeTrack);

    }

    /**
     * Always returns false, so every guarded callback runs in full.
     */
    final boolean isReduceToLowerVersion() {
        return false;
    }

    /**
     * Reads the url, requestTime and upstreamResponseTime strings from the bundle, each left empty
     * when absent, and only logs them with seconds as the unit. A read failure is logged, and
     * whatever values were read are still logged.
     */
    protected void handleStgwTime(Bundle extraAfterOnReceivedResponse) {
        if (null == extraAfterOnReceivedResponse) {
            return;
        }
        String url = "";
        String requestTime = "";
        String upstreamResponseTime = "";
        try {
            if (extraAfterOnReceivedResponse.containsKey("url")) {
                url = extraAfterOnReceivedResponse.getString("url");
            }
            if (extraAfterOnReceivedResponse.containsKey("requestTime")) {
                requestTime = extraAfterOnReceivedResponse.getString("requestTime");
            }
            if (extraAfterOnReceivedResponse.containsKey("upstreamResponseTime")) {
                upstreamResponseTime = extraAfterOnReceivedResponse.getString("upstreamResponseTime");
            }
        } catch (Throwable e) {
            WebViewLog.e(TAG, "handle stgw time error:" + e.toString());
        }
        WebViewLog.i(TAG, "handle stgw time, requestTime: " + requestTime + "s, responseTime:" + upstreamResponseTime + "s, url:" + Util.filterKeyForLog(url));
    }

    private Object onMiscCallBack(IHybridView view, String method, Bundle info) {
        WebViewLog.i(TAG + "_MiscCallBack", "onMiscCallBack old");
        handleStgwTime(info);
        return null;
    }


    /**
     * Keeps the latest four values in mCoreDumpData, but only when the view has a plugin engine;
     * both onMiscCallBack forms always return null.
     */
    private Object onMiscCallBack(IHybridView view, String method, Bundle info, Object performanceData, Object requestData, Object responseData, Object errorCode) {
        WebViewLog.i(TAG + "_MiscCallBack", "onMiscCallBack new");
        handleStgwTime(info);
        if (view != null) {
            IJsPluginEngine engine = view.getPluginEngine();
            if (engine != null) {
                if (mCoreDumpData == null) {
                    mCoreDumpData = new HashMap<>(4);
                }
                mCoreDumpData.put("performanceData", performanceData);
                mCoreDumpData.put("requestData", requestData);
                mCoreDumpData.put("responseData", responseData);
                mCoreDumpData.put("errorCode", errorCode);

            } else {
                WebViewLog.d(TAG, "WebCoreDump No JS plugin engine to web core dump");
            }
        }
        return null;
    }

}
