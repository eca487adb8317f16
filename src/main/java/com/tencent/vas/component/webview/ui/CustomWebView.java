/*
 * Runs a hybrid-app web view on top of the X5 WebView: it sends page loads through cookie checks,
 * a Sonic session and a JS plugin engine, pushes JavaScript calls and events into the page, and
 * forwards lifecycle events to plugins and native components. A loadUrl call goes through a
 * test-environment URL rewrite, then a cookie check, then Sonic interception, plugin handling or
 * the base loader. The other load methods only give the plugin a hook on the first load. The view
 * registers itself as its own X5 callback client, so touch and scroll callbacks pass through its
 * overscroll gesture logic before reaching an optional external client and the base
 * implementation. destroy marks the view dead at once and defers the real teardown until the view
 * is detached, while resetForReuse clears per-page state so the instance can be loaded again.
 */
package com.tencent.vas.component.webview.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.cookie.CookieChangedListener;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.utils.Util;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.WebViewManager;
import com.tencent.vas.component.webview.nativeComponent.NCRecycleManager;
import com.tencent.vas.component.webview.nativeComponent.NativeComponentMappingTable;
import com.tencent.vas.component.webview.sonic.SonicSessionClientImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class CustomWebView extends WebView implements IHybridView, WebViewCallbackClient {
    public static final String CALLBACK_NAME_HOLDER = "((0))";
    public static final String CALLBACK_PARAM_HOLDER = "((1))";
    /**
     * The default template for callJs. The callback name is substituted as a JS string literal for
     * the first placeholder and the argument list for the second. The wrapper calls window[cb]
     * only when it exists, passing every element after the first as its arguments.
     */
    public static final String CALL_JS_DEFAULT_TPL = "(function(cb) {window[cb] && window[cb].apply(window, [].slice.call(arguments, 1));}).apply(window, [((0)), ((1))]);";
    public boolean visibility = false;
    public String onCloseHandler = "";
    public String jsCallback = "";
    public String mGlobalEventCallback = "";
    protected Intent mIntent = null;
    public static final String TAG = CustomWebView.class.getSimpleName();
    public static final String TAG_WEB_VIEW_LOAD = "webViewLoad";
    protected SonicSessionClientImpl sonicSessionClient;
    /**
     * Set once by destroy and cleared only by resetForReuse. While it is true, loadUrl,
     * loadUrlOriginal and callJsDirect do nothing.
     */
    protected boolean mIsDestroyed = false;
    private boolean mIsPaused = true;
    /**
     * This map is static, so every instance shares one table from integer result codes to message
     * keys; the static block fills it.
     */
    protected static HashMap<Integer, String> mMsg4CallbackMap = new HashMap();
    private String id = "";
    private int _id = 0;
    /**
     * Counter shared by all instances. It supplies the per-view sequence number used in getWebId
     * and getSequence.
     */
    private static final AtomicInteger number = new AtomicInteger(0);
    /**
     * True until the first load call consumes it. Only that first call runs the cookie check or
     * the plugin's handleBeforeLoad hook. reset and resetForReuse re-arm it.
     */
    private boolean isFirstLoad = true;
    public boolean mPrefFirstLoadTag = true;
    public static final String TAG_WEB_VIEW_CHECK = "WEB_VIEW_CHECK";
    /**
     * Self-reference that loadUrl reads the current URL from. destroy and resetForReuse set it to
     * null.
     */
    protected CustomWebView mWebView;
    private CookieChangedListener mCookieChangeListener;
    private ITracer mTracer;
    private HybridUiUtils.HybridBaseProxyInterface mBaseProxyImpl;
    private HybridUiUtils.HybridBusinessProxyInterface mBusinessProxyImpl;
    /**
     * Tracks whether the view is on a window. destroy uses it to choose between scheduling the
     * teardown now and leaving it to onDetachedFromWindow.
     */
    private boolean attachedToWindow = false;
    /**
     * Static, so a template set through setCallJsTemplate applies to every instance. callJs falls
     * back to the default template while it is null.
     */
    private static String sCallJsTpl = null;
    private static String sLastContextLog = null;
    public static final int REPORT_KEY_NULL = -1;
    public static final int REPORT_KEY_OK = 1;
    protected IJsPluginEngine mPluginEngine;
    private NativeComponentMappingTable mMappingTable = null;
    protected NCRecycleManager mNCRecycleManager = null;

    /**
     * Logs a context line, skipping a log identical to the previous one. The full string is
     * remembered before truncation, so the comparison uses the untruncated text. Logs over 512
     * characters are cut to 512. stack[2] is the frame two levels above this method, which is the
     * caller of the method that called addContextLog. The logged cost covers only the truncation
     * and stack capture.
     */
    public static void addContextLog(String log) {
        if (log != null && !log.equals(sLastContextLog)) {
            long cost = System.currentTimeMillis();
            sLastContextLog = log;
            if (log.length() > 512) {
                log = log.substring(0, 512);
            }

            StackTraceElement[] stack = (new Throwable()).getStackTrace();
            if (stack.length > 2) {
                log = log + " at " + stack[2].toString();
            }

            cost = System.currentTimeMillis() - cost;
            WebViewLog.i("webViewLoad", "cost:" + cost + " " + log);
        }

    }

    public static void setCallJsTemplate(String template) {
        CustomWebView.sCallJsTpl = template;
    }

    public void setIntent(Intent intent) {
        this.mIntent = intent;
    }

    @SuppressLint({"InlinedApi"})
    protected void init() {
        // Each view gets the next counter value, and the id combines the creation time with it,
        // for example "WebView<millis>_3" for the third view created in the process.
        this._id = number.incrementAndGet();
        this.id = "WebView" + System.currentTimeMillis() + "_" + this._id;
        this.mWebView = this;
        if (Build.VERSION.SDK_INT >= 11) {
            // Removes these named JavaScript interfaces from the view. The
            // removeJavascriptInterface call is made only when the SDK version check above passes.
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        }

        // Field initializers have already run by the time the constructor calls init, so
        // mOnGesture is non-null here.
        this.mGesture = new GestureDetector(this.getContext(), this.mOnGesture);
        // The call goes to super deliberately, because this class overrides
        // setWebViewCallbackClient to store an external client. Registering through the override
        // would make mWebViewCallbackClient point at this view, and the forwarding methods below
        // would then call themselves.
        super.setWebViewCallbackClient(this);
        this.setFadingEdgeLength(0);
        HybridManager.getInstance().registerEvent(this);
    }

    /**
     * Only the first engine is kept, and it is told about this view at once. Later calls are
     * ignored until resetForReuse clears the field.
     */
    public void setPluginEngine(IJsPluginEngine engine) {
        if (this.mPluginEngine == null) {
            this.mPluginEngine = engine;
            this.mPluginEngine.onWebViewCreate(this);
        }

    }

    public String getWebId() {
        return this.id;
    }

    public void setSonicSessionClient(SonicSessionClientImpl sessionClient) {
        this.sonicSessionClient = sessionClient;
    }

    /**
     * The first non-null tracer wins. Later tracers are ignored until resetForReuse clears the
     * field.
     */
    public void setTracer(ITracer tracer) {
        if (this.mTracer == null && tracer != null) {
            this.mTracer = tracer;
        }

    }

    public ITracer getTracer() {
        return this.mTracer;
    }

    public void setWebUiBaseProxy(HybridUiUtils.HybridBaseProxyInterface baseProxyImpl) {
        this.mBaseProxyImpl = baseProxyImpl;
    }

    public void setWebUiBusinessProxy(HybridUiUtils.HybridBusinessProxyInterface businessProxyImpl) {
        this.mBusinessProxyImpl = businessProxyImpl;
    }

    public HybridUiUtils.HybridBaseProxyInterface getBaseProxyImpl() {
        return this.mBaseProxyImpl;
    }

    public HybridUiUtils.HybridBusinessProxyInterface getBusinessProxyImpl() {
        return this.mBusinessProxyImpl;
    }

    public long getTraceTime(String key) {
        return this.mTracer != null ? this.mTracer.fetchTraceTime(key) : 0L;
    }

    public void trace(String key, long value) {
        if (this.mTracer != null) {
            this.mTracer.trace(key, value);
        }

    }

    public void onStop() {
        if (this.mNCRecycleManager != null) {
            this.mNCRecycleManager.onWebViewStop();
        }

    }

    public void onDestroy() {
        this.destroy();
    }

    public int getSequence() {
        return this._id;
    }

    /**
     * With the X5 extension present, the method returns a fixed version array; otherwise it
     * returns whatever Util reports for the system decoder.
     */
    public int[] getWebPVersion() {
        return this.getX5WebViewExtension() != null ? new int[]{0, 3, 0, 0} : Util.getDecoderVersion();
    }

    /**
     * Returns an empty string when there is neither an X5 extension nor a system decoder version.
     */
    public String getWebPDecodeType() {
        if (this.getX5WebViewExtension() != null) {
            return "QQBrowser";
        } else {
            return Util.getDecoderVersion() != null ? "System" : "";
        }
    }

    public SonicSessionClientImpl getSonicSessionClient() {
        return this.sonicSessionClient;
    }

    public IJsPluginEngine getPluginEngine() {
        return this.mPluginEngine;
    }

    public CustomWebView(Context context) {
        super(context);
        this.init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    /**
     * The URL is rewritten by the test-environment hook before anything else, so the cookie check,
     * logs and loaders all see the rewritten URL.
     */
    public void loadUrl(String url) {
        if (this.mIsDestroyed) {
            WebViewLog.w(TAG, "loadUrl ignored, webview destroyed");
        } else {
            url = HybridManager.getInstance().getTestEnvInterface().changeUrl(url);
            SystemClock.uptimeMillis();
            // Cookies are checked on the first load and again whenever the target differs from the
            // page currently shown. Reloading the same URL skips the check.
            if (this.isFirstLoad) {
                this.isFirstLoad = false;
                HybridManager.getInstance().checkCookie(this, url);
            } else if (this.mWebView.getUrl() != null && !this.mWebView.getUrl().equals(url)) {
                HybridManager.getInstance().checkCookie(this, url);
            }

            if (this.mTracer != null) {
                this.mTracer.traceState("webViewGetKeyTime");
            }
            // Only http(s) and data: URLs go into the context log, after Util.filterKeyForLog.
            if (url != null && (url.startsWith("http") || url.startsWith("data:"))) {
                addContextLog(Util.filterKeyForLog(url));
            }

            WebViewLog.i("WEB_VIEW_CHECK", "CustomWebView loadUrl url:" + Util.filterKeyForLog(url));
            if (this.mTracer != null) {
                this.mTracer.traceState("startLoadUrlTime");
            }
            this.trace("webStartLoadUrlTime", System.currentTimeMillis());
            // Dispatch order matters here. A Sonic session that matches this URL and reports the
            // client ready takes over the load. Otherwise a plugin engine may consume the URL
            // through handleJsRequest. Only when neither applies does the base WebView load it.
            if (this.sonicSessionClient != null && this.sonicSessionClient.getSession().isMatchCurrentUrl(url) && this.sonicSessionClient.getSession().onClientReady()) {
                WebViewLog.i("SonicImpl_CustomWebView", "loadUrl intercept by sonic client.");
            } else if (this.mPluginEngine == null) {
                super.loadUrl(url);
            } else if (this.mPluginEngine.handleJsRequest(this, url)) {
                WebViewLog.i(TAG, "handlerJsRequest");
            } else {
                super.loadUrl(url);
            }
        }

    }

    private String mWebUrl;

    public void setWebUrl(String url) {
        this.mWebUrl = url;
    }

    public String getWebUrl() {
        return this.mWebUrl;
    }

    public void reload(String url) {
        this.loadUrl(url);
    }

    /**
     * Skips the test-environment rewrite, Sonic and handleJsRequest. On the first load only, the
     * plugin gets a mutable map whose "url" entry it may rewrite; returning true cancels the load
     * entirely.
     */
    public void loadUrlOriginal(String url) {
        if (!this.mIsDestroyed) {
            if (this.isFirstLoad) {
                this.isFirstLoad = false;
                Map<String, Object> map = new HashMap();
                map.put("url", url);
                if (this.mPluginEngine != null && this.mPluginEngine.handleBeforeLoad(this, map)) {
                    return;
                }

                url = (String)map.get("url");
                HybridManager.getInstance().doCheckCookie(url);
            }

            super.loadUrl(url);
        }
    }

    public void loadData(String data, String mimeType, String encoding) {
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            Map<String, Object> map = new HashMap();
            // The "url" key holds the raw data string here, so the plugin hook sees and may
            // replace the page content rather than a URL.
            map.put("url", data);
            if (this.mPluginEngine != null && this.mPluginEngine.handleBeforeLoad(this, map)) {
                return;
            }

            data = (String)map.get("url");
        }

        super.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            Map<String, Object> map = new HashMap();
            // The hook receives the base URL under "url"; data, MIME type and encoding pass
            // through unchanged.
            map.put("url", baseUrl);
            if (this.mPluginEngine != null && this.mPluginEngine.handleBeforeLoad(this, map)) {
                return;
            }

            baseUrl = (String)map.get("url");
        }

        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void loadDataWithBaseURLAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headerMap) {
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            Map<String, Object> map = new HashMap();
            map.put("url", baseUrl);
            if (this.mPluginEngine != null && this.mPluginEngine.handleBeforeLoad(this, map)) {
                return;
            }

            baseUrl = (String)map.get("url");
        }

        // The header-aware X5 call needs the X5 extension and a TBS version of at least 43304.
        // Otherwise the headers are dropped and the plain variant is used. That fallback will not
        // re-run the first-load hook, because isFirstLoad was already cleared above.
        if (this.getX5WebViewExtension() != null && QbSdk.getTbsVersion(this.getRealContext()) >= 43304) {
            this.getX5WebViewExtension().loadDataWithBaseURLWithHeaders(baseUrl, data, mimeType, encoding, historyUrl, headerMap);
            WebViewLog.d(TAG, "loadDataWithBaseURLAndHeader");
        } else {
            this.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

    }

    /**
     * Reports mPrefFirstLoadTag, not the isFirstLoad field that the load methods consume;
     * isNeedLoadUrl reports that one.
     */
    public boolean isFirstLoad() {
        return this.mPrefFirstLoadTag;
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.mScrollInterface != null) {
            this.mScrollInterface.onScrollChanged2(l, t, oldl, oldt);
        }

    }

    public void setOnCustomScrollChangeListener(CustomWebView.CustomScrollChangeListener listener) {
        this.mScrollInterface = listener;
    }

    /**
     * The flag is set before super.onPause so isPaused and isResume already reflect the new state
     * while the plugin and native components are notified.
     */
    public void onPause() {
        this.mIsPaused = true;
        super.onPause();
        if (this.mPluginEngine != null) {
            this.mPluginEngine.handleEvent(this, this.getUrl(), 6, (Map)null);
        }

        if (this.mNCRecycleManager != null) {
            this.mNCRecycleManager.onWebViewPause();
        }

    }

    public void onResume() {
        this.mIsPaused = false;
        super.onResume();
        if (this.mPluginEngine != null) {
            this.mPluginEngine.handleEvent(this, this.getUrl(), 5, (Map)null);
        }

        if (this.mNCRecycleManager != null) {
            this.mNCRecycleManager.onWebViewResume();
        }

    }

    /**
     * Re-arms only the first-load flag, so the next load runs the cookie check or plugin hook
     * again; no other state is touched.
     */
    public void reset() {
        WebViewLog.i(TAG, "reset()");
        this.isFirstLoad = true;
    }

    public boolean isNeedLoadUrl() {
        WebViewLog.d(TAG, "isNeedLoadUrl()");
        return this.isFirstLoad;
    }

    /**
     * Marks the view dead and releases listeners right away, but defers the base destroy. If the
     * view is off any window, the teardown is posted to the main looper for 1000 ms later. If it
     * is still attached, onDetachedFromWindow schedules it once the view leaves the window.
     * Repeated calls do nothing because of the mIsDestroyed guard.
     */
    public void destroy() {
        if (!this.mIsDestroyed) {
            this.mIsDestroyed = true;
            this.mWebView = null;
            if (this.sonicSessionClient != null) {
                this.sonicSessionClient = null;
            }

            if (this.mNCRecycleManager != null) {
                this.mNCRecycleManager.onWebViewDestroy();
            }

            HybridManager.getInstance().unregisterEvent(this);
            if (!this.attachedToWindow) {
                (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                    public void run() {
                        WebViewLog.i(CustomWebView.TAG, "webview real destroy now");
                        CustomWebView.this.destroyWebView();
                    }
                }, 1000L);
            }

        }
    }

    @SuppressLint({"ViewPostRunnableDetector"})
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attachedToWindow = false;
        if (this.mIsDestroyed) {
            this.postDelayed(new Runnable() {
                public void run() {
                    WebViewLog.i(CustomWebView.TAG, "webview real destroy now");
                    CustomWebView.this.destroyWebView();
                }
            }, 1000L);
        }

    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachedToWindow = true;
    }

    public void setCookieChangedListener(CookieChangedListener listener) {
        this.mCookieChangeListener = listener;
    }

    public CookieChangedListener getCookieChangedListener() {
        return this.mCookieChangeListener;
    }

    @SuppressLint({"HardcodedStringDetector", "ViewPostRunnableDetector"})
    public void callJs(final String func, final String... args) {
        if (HybridSdk.sIsJsApiDebuggable) {
            final Context appContext = this.getContext().getApplicationContext();
            this.post(new Runnable() {
                public void run() {
                    StringBuilder allArg = new StringBuilder("");
                    String[] argArray = args;
                    int count = argArray.length;

                    for(int i = 0; i < count; ++i) {
                        String arg = argArray[i];
                        allArg.append(arg);
                        allArg.append(", ");
                    }

                    Toast.makeText(appContext, "回调js, callback:" + func + " args={" + allArg.toString() + "}", 0).show();
                }
            });
        }

        // An empty function name produces only a logged stack trace and no script.
        if (TextUtils.isEmpty(func)) {
            WebViewLog.w(TAG, Util.getStackTraceString(new Throwable("func is empty")));
        } else {
            if (CustomWebView.sCallJsTpl == null) {
                CustomWebView.sCallJsTpl = "(function(cb) {window[cb] && window[cb].apply(window, [].slice.call(arguments, 1));}).apply(window, [((0)), ((1))]);";
            }

            StringBuilder sb = new StringBuilder();
            if (args == null || args.length <= 0 || "".equals(args[0])) {
                sb.append("void(0)");
            }

            if (args != null && args.length > 0 && !"".equals(args[0])) {
                sb.append(args[0]);
                int length = args.length;

                for(int i = 1; i < length; ++i) {
                    sb.append(',');
                    sb.append(args[i]);
                }
            }

            this.callJsDirect(CustomWebView.sCallJsTpl.replace("((0))", Util.toJsString(func)).replace("((1))", sb));
        }
    }

    /**
     * With a null options object the options argument becomes the text "null", because
     * String.valueOf does not return an empty string for null.
     */
    public void callJsCallback(String callback, JSONObject data) {
        this.dispatchJsEvent(callback, data, (JSONObject)null);
    }

    /**
     * Both data and options are empty, so dispatchJsEvent substitutes "{}" for each.
     */
    public void callJsCallback(String callback) {
        this.dispatchJsEvent(callback, "", "");
    }

    public void onPageShow() {
        this.callJsDirect("(typeof window.onPageShow == 'function') && window.onPageShow();");
    }

    public String getPageName() {
        return this.getWebId();
    }

    public boolean isDestroyed() {
        return this.mIsDestroyed;
    }

    public boolean isPaused() {
        return this.mIsPaused;
    }

    /**
     * Views created with a MutableContextWrapper report its base context; any other context is
     * returned as is.
     */
    public Context getRealContext() {
        return this.getContext() instanceof MutableContextWrapper ? ((MutableContextWrapper)this.getContext()).getBaseContext() : this.getContext();
    }

    public String getOnCloseHandler() {
        return this.onCloseHandler;
    }

    public void setOnCloseHandler(String CloseHandler) {
        this.onCloseHandler = CloseHandler;
    }

    public boolean getVisible() {
        return this.visibility;
    }

    /**
     * Calls the close handler with a single empty argument, which callJs turns into void(0). The
     * default empty handler is logged as an error in callJs and sends nothing.
     */
    public void notifyJsPageClose() {
        if (this.onCloseHandler != null) {
            this.callJs(this.onCloseHandler, "");
        }

    }

    public String getJsCallback() {
        return this.jsCallback;
    }

    public void setJsCallback(String mActionListener) {
        this.jsCallback = mActionListener;
    }

    public String getGlobalEventCallback() {
        return this.mGlobalEventCallback;
    }

    public void setGlobalEventCallback(String eventCallback) {
        this.mGlobalEventCallback = eventCallback;
    }

    /**
     * Returns false without calling into the page when no global callback name is set. Otherwise
     * msg is passed as one raw JS expression.
     */
    public boolean fireGlobalEventCallback(String msg) {
        if (TextUtils.isEmpty(this.mGlobalEventCallback)) {
            return false;
        } else {
            this.callJs(this.mGlobalEventCallback, msg);
            return true;
        }
    }

    public void notifyJsVisibilityChange(boolean visibility) {
        this.visibility = visibility;
        if (this.mNCRecycleManager != null) {
            this.mNCRecycleManager.onWebViewVisibilityChange(visibility);
        }

    }

    @SuppressLint({"ViewPostRunnableDetector"})
    public void callJsDirect(final String script) {
        if (!this.mIsDestroyed) {
            WebViewLog.i(TAG, "call javascript");
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    this.callJsInner(script);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.post(new Runnable() {
                    public void run() {
                        if (!CustomWebView.this.mIsDestroyed) {
                            try {
                                CustomWebView.this.callJsInner(script);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }

        }
    }

    private void callJsInner(String script) {
        // From API 19 evaluateJavascript is used. Older systems fall back to a javascript: URL
        // through super.loadUrl, which bypasses this class's loadUrl and its cookie, Sonic and
        // plugin handling.
        if (Build.VERSION.SDK_INT >= 19) {
            this.evaluateJavascript(script, null);
        } else {
            super.loadUrl("javascript:" + script);
        }

    }

    /**
     * Performs the actual teardown scheduled by destroy or onDetachedFromWindow. An exception
     * anywhere in the try block skips the remaining steps, including the base destroy and proxy
     * clearing, and is only logged.
     */
    private void destroyWebView() {
        try {
            boolean enabled = ((AccessibilityManager)this.getContext().getSystemService("accessibility")).isEnabled();
            // Shut down the TextToSpeech held by the system WebView's accessibility injector before destroying
            if (enabled && Build.VERSION.SDK_INT < 20 && (this.getWebViewClientExtension() != null ? 1 : 0) == 0) {
                // The reflection walks from the X5 wrapper's system WebView to its provider, then
                // to the provider's accessibility injector, and finally to the injector's
                // TextToSpeech. It clears the field before calling shutdown on the old object.
                Field webViewField = WebView.class.getDeclaredField("mSysWebView");
                webViewField.setAccessible(true);
                Object webViewClassicBoost = webViewField.get(this);
                Field webViewFactoryField = android.webkit.WebView.class.getDeclaredField("mProvider");
                webViewFactoryField.setAccessible(true);
                Object webViewFactory = webViewFactoryField.get(webViewClassicBoost);
                Field webViewClassicField = Class.forName("android.webkit.WebViewClassic").getDeclaredField("mAccessibilityInjector");
                webViewClassicField.setAccessible(true);
                Object webViewClassic = webViewClassicField.get(webViewFactory);
                Field accessibilityInjectorField = Class.forName("android.webkit.AccessibilityInjector").getDeclaredField("mTextToSpeech");
                accessibilityInjectorField.setAccessible(true);
                Object textToSpeech = accessibilityInjectorField.get(webViewClassic);
                if (textToSpeech != null) {
                    accessibilityInjectorField.set(webViewClassic, (Object)null);
                    Method shutdownMethod = Class.forName("android.webkit.AccessibilityInjector$TextToSpeechWrapper").getDeclaredMethod("shutdown");
                    shutdownMethod.setAccessible(true);
                    shutdownMethod.invoke(textToSpeech);
                }
            }

            super.destroy();
            this.mBusinessProxyImpl = null;
            this.mBaseProxyImpl = null;
        } catch (Exception e) {
            WebViewLog.e(TAG, "destroy_webview:" + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Delegates cookie syncing to WebViewManager and always reports success.
     */
    public boolean getKey(IHybridView webView, String url, Map<String, Object> keys, Intent intent) {
        WebViewManager.getInstance().syncCookie(webView, url, keys, intent);
        return true;
    }

    public boolean logout() {
        WebViewManager.getInstance().clearCookie();
        return true;
    }

    /**
     * Returns false when no plugin engine is set; otherwise the plugin's result decides.
     */
    public boolean handleBackEvent(Map<String, Object> args) {
        return this.mPluginEngine != null && this.mPluginEngine.handleEvent(this, this.getUrl(), 8, args);
    }

    /**
     * The plugin is notified with the target argument, but its result is ignored, so loading is
     * always stopped and the view always navigates back.
     */
    public void goBack() {
        Map<String, Object> args = new HashMap(1);
        args.put("target", 2);
        this.handleBackEvent(args);
        super.stopLoading();
        super.goBack();
    }

    /**
     * A plugin that handles the event cancels navigation and the method returns false. Otherwise
     * loading stops, the view goes forward, and the method returns true.
     */
    public boolean goForward(Map<String, Object> args) {
        if (this.mPluginEngine != null && this.mPluginEngine.handleEvent(this, this.getUrl(), 9, args)) {
            return false;
        } else {
            super.stopLoading();
            super.goForward();
            return true;
        }
    }

    /**
     * Any Throwable is caught, including errors raised when the kernel's settings extension lacks
     * request recording, and it is logged instead of propagating.
     */
    public void recordHttpStream(boolean enable) {
        try {
            IX5WebSettingsExtension ex = this.getSettingsExtension();
            if (ex != null) {
                ex.setRecordRequestEnabled(enable);
            }
        } catch (Throwable e) {
            WebViewLog.e(TAG, "webkit not support request record!");
        }

    }

    protected WebViewCallbackClient mWebViewCallbackClient;
    CustomWebView.OnScrollChangedListener mScrollChangedListener;
    CustomWebView.OverScrollHandler mOverScrollHandler;
    GestureDetector mGesture;
    CustomWebView.CustomScrollChangeListener mScrollInterface;
    protected boolean overScroll;
    boolean overScrolling = false;
    /**
     * Gesture logic for the pull-past-top effect. onDown returns true so the detector keeps
     * tracking the sequence and delivers onScroll.
     */
    GestureDetector.OnGestureListener mOnGesture = new GestureDetector.SimpleOnGestureListener() {
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is negative while the finger moves down. When the page sits at the top, or
            // an over-scroll is already under way, the handler receives the distance divided by
            // 1.5. For example, distanceY -30 becomes -20.
            if ((CustomWebView.this.overScroll && distanceY < 0.0F || CustomWebView.this.overScrolling) && CustomWebView.this.mOverScrollHandler != null) {
                CustomWebView.this.mOverScrollHandler.onOverScroll((int)((double)distanceY / 1.5D));
                CustomWebView.this.overScrolling = true;
            }

            return false;
        }

        public boolean onDown(MotionEvent e) {
            return true;
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        public void onLongPress(MotionEvent e) {
        }
    };

    /**
     * Stores an external client that the callback methods below consult before the base
     * implementation; the view itself stays registered with X5 through init.
     */
    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        this.mWebViewCallbackClient = client;
    }

    public void setOnOverScrollHandler(CustomWebView.OverScrollHandler handler) {
        this.mOverScrollHandler = handler;
    }

    public void setOnScrollChangedListener(CustomWebView.OnScrollChangedListener listener) {
        this.mScrollChangedListener = listener;
    }

    /**
     * The external client runs first, then super_computeScroll reaches the base implementation
     * without routing back through this callback client.
     */
    public void computeScroll(View view) {
        if (this.mWebViewCallbackClient != null) {
            this.mWebViewCallbackClient.computeScroll(view);
        }

        super.super_computeScroll();
    }

    /**
     * The plugin sees every event first. The gesture detector runs before the decision so
     * overScrolling is current. An up or cancel action (1 or 3) during an over-scroll tells the
     * handler to release and clears both flags. While over-scrolling, the event is withheld from
     * the page and false is returned.
     */
    public boolean dispatchTouchEvent(MotionEvent ev, View view) {
        boolean dispatch = false;

        try {
            HashMap<String, Object> event = new HashMap();
            event.put("event", ev);
            if (this.getPluginEngine() != null) {
                this.getPluginEngine().handleEvent(this, this.getUrl(), 4, event);
            }

            if (this.mGesture != null) {
                this.mGesture.onTouchEvent(ev);
            }
            if ((ev.getAction() == 1 || ev.getAction() == 3) && this.mOverScrollHandler != null && this.overScrolling) {
                this.mOverScrollHandler.onOverScrollRelease();
                this.overScrolling = false;
                this.overScroll = false;
            }

            if (!this.overScrolling) {
                dispatch = this.mWebViewCallbackClient != null && this.mWebViewCallbackClient.dispatchTouchEvent(ev, view) || super.super_dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.overScrolling ? false : dispatch;
    }

    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        // A vertical scroll position of zero or less means the content is at its top edge, which
        // arms the gesture listener's pull-down handling.
        this.overScroll = scrollY <= 0;
        if (this.mWebViewCallbackClient != null) {
            this.mWebViewCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        super.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * The base scroll update runs first, then the scroll listener, native-component manager and
     * external client are notified in that order.
     */
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        super.super_onScrollChanged(l, t, oldl, oldt);
        if (this.mScrollChangedListener != null) {
            this.mScrollChangedListener.onScrollChanged(l, t, oldl, oldt, view);
        }

        if (this.mNCRecycleManager != null) {
            this.mNCRecycleManager.onWebViewScroll();
        }

        if (this.mWebViewCallbackClient != null) {
            this.mWebViewCallbackClient.onScrollChanged(l, t, oldl, oldt, view);
        }

    }

    public boolean onTouchEvent(MotionEvent ev, View view) {
        // Precedence runs from the external client, to consuming an up or cancel that ends an
        // over-scroll, to the base handler.
        return this.mWebViewCallbackClient != null && this.mWebViewCallbackClient.onTouchEvent(ev, view) || (ev.getAction() == 1 || ev.getAction() == 3) && this.overScrolling || super.super_onTouchEvent(ev);
    }

    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return this.mWebViewCallbackClient != null && this.mWebViewCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view) || super.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        return this.mWebViewCallbackClient != null && this.mWebViewCallbackClient.onInterceptTouchEvent(ev, view) || super.super_onInterceptTouchEvent(ev);
    }

    public boolean inOverScroll() {
        return this.overScroll;
    }

    public View getCustomView() {
        return this;
    }

    public boolean onRefresh() {
        // Passes -1, the value held by REPORT_KEY_NULL, as the cache mode, and always returns
        // true.
        this.getSettings().setCacheMode(REPORT_KEY_NULL);
        return true;
    }

    public void setViewWidth(int mViewWidth) {
    }

    @SuppressLint({"HardcodedStringDetector"})
    public void dispatchJsEvent(String eventName, JSONObject data, JSONObject options) {
        this.dispatchJsEvent(eventName, String.valueOf(data), String.valueOf(options));
    }

    @SuppressLint({"ViewPostRunnableDetector"})
    public void dispatchJsEvent(String eventName, String data, String options) {
        data = TextUtils.isEmpty(data) ? "{}" : data;
        options = TextUtils.isEmpty(options) ? "{}" : options;
        final String script = "if(window.native && native.execEventCallback) {native.execEventCallback(" + Util.toJsString(eventName) + "," + data + "," + options + ")};";
        WebViewLog.i(TAG, "dispatchJsEvent");
        if (HybridSdk.sIsJsApiDebuggable) {
            final Context appContext = this.getContext().getApplicationContext();
            this.post(new Runnable() {
                public void run() {
                    Toast.makeText(appContext, "分发JsEvent, script:" + script, 0).show();
                }
            });
        }

        this.callJsDirect(script);
    }

    public boolean isResume() {
        return !this.mIsPaused;
    }

    /**
     * Returns the view to a state where it can load again. It clears the destroyed, paused and
     * first-load flags, listeners, clients, the tracer, proxies and the plugin engine, so the next
     * setPluginEngine or setTracer call takes effect. The id becomes "" and the sequence 0.
     * mGesture becomes null, so dispatchTouchEvent's null check skips gesture handling.
     */
    public void resetForReuse() {
        if (this.sonicSessionClient != null) {
            this.sonicSessionClient = null;
        }

        HybridManager.getInstance().unregisterEvent(this);
        this.mPluginEngine = null;
        this.sonicSessionClient = null;
        this.mIsPaused = true;
        this.mIsDestroyed = false;
        this.attachedToWindow = false;
        this.isFirstLoad = true;
        this.visibility = false;
        this.onCloseHandler = "";
        this.jsCallback = "";
        this.mGlobalEventCallback = "";
        this.mIntent = null;
        this.id = "";
        this._id = 0;
        this.mGesture = null;
        this.overScroll = false;
        this.mOverScrollHandler = null;
        this.mScrollChangedListener = null;
        this.mScrollInterface = null;
        this.mWebView = null;
        this.mPrefFirstLoadTag = true;
        this.mCookieChangeListener = null;
        this.mTracer = null;
        this.mBaseProxyImpl = null;
        this.mBusinessProxyImpl = null;
        this.setIntent((Intent)null);
        this.setWebChromeClient(null);
        this.setWebViewClient(null);
        this.setDownloadListener(null);
        this.setOnLongClickListener(null);
        if (this.getX5WebViewExtension() != null) {
            this.getX5WebViewExtension().setWebViewClientExtension(null);
        }

        this.getView().setOnTouchListener(null);
    }

    public void enableNativeComponent(NativeComponentMappingTable table) {
        this.mMappingTable = table;
    }

    /**
     * Creates the manager lazily and only when create is true and enableNativeComponent has
     * supplied a mapping table. Otherwise it returns the existing manager or null.
     */
    public NCRecycleManager getNativeComponentManager(boolean create) {
        if (this.mNCRecycleManager == null && this.mMappingTable != null && create) {
            this.mNCRecycleManager = new NCRecycleManager(this, this.mMappingTable);
        }

        return this.mNCRecycleManager;
    }

    /**
     * Always returns false and never calls into the page, unlike the single-argument overload.
     */
    public boolean fireGlobalEventCallback(String msg, Map<String, Object> params) {
        return false;
    }

    static {
        mMsg4CallbackMap.put(0, "recode_successed");
        mMsg4CallbackMap.put(1, "recode_failed_permission_denied");
        mMsg4CallbackMap.put(2, "recode_failed_token_verify_time_out");
        mMsg4CallbackMap.put(3, "recode_failed_no_such_method");
        mMsg4CallbackMap.put(4, "recode_failed_params_error");
        mMsg4CallbackMap.put(5, "recode_failed_frequency_limit");
    }

    /**
     * Receives the plain View scroll callback through onScrollChanged, as opposed to the X5
     * callback-client path.
     */
    interface CustomScrollChangeListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

    /**
     * Drives the pull-past-top effect: onOverScroll receives each scaled drag distance and
     * onOverScrollRelease fires on up or cancel.
     */
    interface OverScrollHandler {
        void onOverScrollRelease();

        void onOverScroll(int distance);
    }

    /**
     * Receives scroll changes from the X5 callback-client path, together with the view that
     * reported them.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt, View view);
    }
}
