/*
 * Hosts a Weex page inside an Android container view and exposes it through the hybrid web-view
 * interface. Construction takes a prerendered WXSDKInstance for the URL when one exists, or
 * creates a new one, then wires this view in as the instance's render container, render listener
 * and scroll listener and registers it with the managers. loadUrl rewrites the URL, checks cookies
 * and lets the plugin engine claim it. Otherwise it renders at once, or parks the URL until the
 * framework reports it is ready, with a five-second timeout handled by run(). JS calls, global
 * events and lifecycle calls all go to the current instance, while the adapter gets render, error
 * and scroll notifications; reload and onDestroy tear down registrations and the instance.
 */
package com.tencent.vas.weex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.TypeReference;
import com.taobao.weex.RenderContainer;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.SimpleJSCallback;
import com.taobao.weex.common.OnWXScrollListener;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.d.PrerenderManager;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.utils.WXFileUtils;
import com.taobao.weex.utils.WXViewUtils;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.cookie.CookieChangedListener;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.utils.SystemUtil;
import com.tencent.hybrid.utils.Util;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.WeexManager;
import com.tencent.vas.weex.builder.IWeexAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Implements Runnable so that the view itself is the delayed timeout job posted while waiting for
 * the framework; cancelUiThreadJob(this) removes exactly that job.
 */
public class WeexView extends RenderContainer implements OnWXScrollListener, IWXRenderListener, IHybridView, Runnable {


    /**
     * Log tag shared by every log line in this class.
     */
    public static final String TAG_WEEX_VIEW_CHECK = "WEEX_VIEW_CHECK";
    /**
     * Value stored under EVENT_NAME_KEY when notifyCookieChange fires the global event named
     * EVENT_KEY.
     */
    public static final String EVENT_NAME_COOKIE_CHANGE = "cookieChange";
    public static final String EVENT_NAME_KEY = "eventName";
    public static final String EVENT_KEY = "event";
    public static final String EVENT_NAME_VISIBLE_CHANGE = "visibleChange";
    /**
     * Keys written into mLoadExtras by doLoadUrlInternal and handed to the instance with each
     * render.
     */
    private static final String USER_AGENT_KEY = "userAgent";
    private static final String COOKIE_KEY = "cookie";
    private static final String CONTAINER_SIZE = "viewSize";
    /**
     * URL parked by doLoadUrl until the framework is ready; set back to empty when rendering
     * starts or the wait times out, and while non-empty it suppresses VSync handling.
     */
    private String mWaitingLoadUrl;
    /**
     * Assigned only once, by setPluginEngine; while null, loadUrl goes straight to doLoadUrl.
     */
    protected IJsPluginEngine mPluginEngine;
    /**
     * Built in init from the current time and the sequence number; getPageName falls back to it.
     */
    protected String id;

    protected String pageName;

    private HybridUiUtils.HybridBaseProxyInterface mBaseProxy;
    private HybridUiUtils.HybridBusinessProxyInterface mBusinessProxy;

    private CookieChangedListener mCookieChangeListener;
    /**
     * Process-wide counter, so every WeexView gets a distinct increasing sequence number.
     */
    private static final AtomicInteger number = new AtomicInteger(0);
    private int _id; //序列号，方便调试

    /**
     * Starts true; only onResume clears it and onPause sets it again.
     */
    private boolean mIsPaused = true;
    /**
     * Set by onDestroy; afterwards loadUrl ignores every call and onDetachedFromWindow schedules a
     * second teardown.
     */
    private boolean mIsDestroyed = false;
    private boolean attachedToWindow = false;
    /**
     * Private first-load flag consumed by loadUrl to force a cookie check; reload sets it back to
     * true.
     */
    private boolean isFirstLoad = true;

    /**
     * The instance currently bound to this view; initInstance replaces it on construction, on
     * reload and when a prerendered page cannot be used.
     */
    private WXSDKInstance mWXSDKInstance;

    public boolean visibility = false;
    public String onCloseHandler = "";
    public String jsCallback = "";
    public String visibilityChangeCallback = "";
    public String webUrl = "";

    // 标记是否第一次加载
    public boolean prefFirstLoadTag = true;

    private Context mContext;

    /**
     * Reused across loads; each doLoadUrlInternal call overwrites the same four keys rather than
     * starting from a fresh map.
     */
    private Map<String, Object> mLoadExtras = new HashMap<>();

    /**
     * Cookie last broadcast to the page. It starts null, and because TextUtils.equals treats two
     * nulls as equal, the first notification fires only if a non-null cookie exists.
     */
    private String mCacheCookie = null;
    /**
     * EVENT_STATUS_TIME_OUT_ERROR while a load waits for the framework; run() reports a timeout
     * only in that state, and framework events and onDestroy put it back to default.
     */
    private int mEventStatus = EVENT_STATUS_DEFAULT;
    private static final int EVENT_STATUS_DEFAULT = 0;
    private static final int EVENT_STATUS_TIME_OUT_ERROR = 1;

    /**
     * True from taking a prerendered instance until doLoadUrlInternal consumes it;
     * mCurIsPrerenderPage then records whether the shown page came from that instance.
     */
    private boolean mHasPrerenderPage = false;// 是否有预渲染的instance, 加载前判断
    private boolean mCurIsPrerenderPage = false;
    /**
     * When true, forbidHardLayer returns false whatever the device.
     */
    private boolean mForceOpenHardLayer = false;
    /**
     * Last positive width accepted by setViewWidth.
     */
    private int mWeexWidth;

    private ITracer mTracer;
    private IWeexAdapter mAdapter;

    public WeexView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WeexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeexView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * webUrl must be assigned before init, because initInstance uses it to look up a prerendered
     * instance for that URL.
     */
    public WeexView(@NonNull Context context, String bundleUrl) {
        super(context);
        webUrl = bundleUrl;
        init(context);
    }

    public WeexView(@NonNull Context context, String webUrl, boolean openHardLayer) {
        super(context);
        this.webUrl = webUrl;
        this.mForceOpenHardLayer = openHardLayer;
        init(context);
    }

    @SuppressLint("InlinedApi")
    private void init(Context context) {
        mContext = context;
        WeexLog.i(TAG_WEEX_VIEW_CHECK, "weex view init");
        _id = number.incrementAndGet();
        id = "WeexView" + System.currentTimeMillis() + "_" + _id;
        HybridManager.getInstance().registerEvent(this);

        initInstance();
    }

    /**
     * Also called on reload and after a failed prerender, so an existing instance first triggers
     * unregistering this view. A prerendered instance is looked up only for a non-empty webUrl;
     * otherwise a fresh one is created. Listeners, the container and statistics are attached, and
     * the view is registered with WeexManager again.
     */
    private void initInstance() {
        if (mWXSDKInstance != null) {
            WeexManager.getInstance().unregisterWeexView(this);
        }

        mHasPrerenderPage = false;
        if (!TextUtils.isEmpty(webUrl)) {
            mWXSDKInstance = PrerenderManager.getInstance().takePrerenderedInstance(webUrl);
            if (mWXSDKInstance != null) {
                mHasPrerenderPage = true;//prerender
            }
        }
        if (!mHasPrerenderPage) {
            mWXSDKInstance = new WXSDKInstance(getContext());//创建新的instance
        }
        if (forbidHardLayer()) {
            //对于特定的手机和系统版本,禁止硬件加速
            mWXSDKInstance.enableLayerType(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mWXSDKInstance.registerRenderListener((IWXRenderListener) this);//添加渲染回调
        mWXSDKInstance.setRenderContainer((RenderContainer) this);//设置容器
        mWXSDKInstance.registerOnWXScrollListener((OnWXScrollListener) this);//设置滑动监听器
        mWXSDKInstance.setStatisticsListener(new WeexViewStatisticsListener(mWXSDKInstance.getInstanceId()));//性能监控

        WeexManager.getInstance().registerWeexView(this);
    }

    /**
     * Returns false when hardware layers are forced open. Since && binds tighter than ||, it is
     * otherwise true on every LOLLIPOP device, and on LOLLIPOP_MR1 only when the lowercased device
     * brand matches the given string.
     */
    private boolean forbidHardLayer() {
        return !mForceOpenHardLayer && (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 && TextUtils.equals(SystemUtil.getDeviceBrand().toLowerCase(), "oppo"));
    }

    @Override
    public void setViewWidth(int expectWidth) {
        if (expectWidth > 0) {
            mWeexWidth = expectWidth;
            float scale = WXViewUtils.getScreenWidth(mContext) * 1f / expectWidth;
            int viewPortWidth = (int) Math.ceil(scale * 750);
            WeexLog.i(TAG_WEEX_VIEW_CHECK, "setViewWidth width=" + expectWidth + ",scale=" + scale + ",viewPortWidth=" + viewPortWidth);
            mWXSDKInstance.setInstanceViewPortWidth(viewPortWidth);
        }
    }

    public void setPageName(String name) {
        pageName = name;
    }

    @Override
    public String getPageName() {
        if (TextUtils.isEmpty(pageName)) {
            return this.getWebId();
        }

        return this.pageName;
    }

    @Override
    public boolean isDestroyed() {
        return mIsDestroyed;
    }

    @Override
    public boolean isPaused() {
        return mIsPaused;
    }

    @Override
    public boolean isFirstLoad() {
        return prefFirstLoadTag;
    }

    @Override
    public boolean inOverScroll() {
        return false;
    }

    public boolean isResume() {
        return !mIsPaused;
    }

    @Override
    public Context getRealContext() {
        return this.getContext();
    }

    @Override
    public void onPageShow() {

    }

    @Override
    public String getOnCloseHandler() {
        return this.onCloseHandler;
    }

    @Override
    public void setOnCloseHandler(String handler) {
        this.onCloseHandler = handler;
    }

    @Override
    public void notifyJsPageClose() {
        if (this.onCloseHandler != null) {
            this.callJs(this.onCloseHandler, "");
        }
    }

    @Override
    public String getJsCallback() {
        return jsCallback;
    }

    @Override
    public void setJsCallback(String callback) {
        this.jsCallback = callback;
    }

    @Override
    public boolean fireGlobalEventCallback(String name) {
        return false;
    }

    @Override
    public boolean fireGlobalEventCallback(String type, Map<String, Object> param) {
        if (this.mWXSDKInstance != null) {
            this.mWXSDKInstance.fireGlobalEventCallback(type, param);
            return true;
        }

        return false;
    }

    @Override
    public String getGlobalEventCallback() {
        return "";
    }

    @Override
    public void setGlobalEventCallback(String callback) {

    }

    @Override
    public boolean onRefresh() {
        return true;
    }

    @Override
    public boolean getVisible() {
        return visibility;
    }

    @Override
    public void notifyJsVisibilityChange(boolean visibility) {
        this.visibility = visibility;
    }

    @Override
    public void callJs(String function, String... argsJson) {
        realCallJs(this.mWXSDKInstance, function, argsJson);
    }

    /**
     * Static so callers holding only an instance can reach a page function. The function name
     * becomes the SimpleJSCallback id and is invoked with invokeAndKeepAlive rather than a
     * one-shot invoke. Only argsJson[0] is parsed with fastjson: "{\"a\":1}" arrives as a map, and
     * a null parse result becomes "". Further elements are ignored, and any parse or invoke error
     * is logged and swallowed.
     */
    public static void realCallJs(WXSDKInstance instance, String function, String... argsJson) {
        if (instance == null) {
            WeexLog.w(TAG_WEEX_VIEW_CHECK, "callJs failed, instance null");
            return;
        }

        JSCallback callback = new SimpleJSCallback(instance.getInstanceId(), function);
        try {
            // A missing or empty argument array still calls the function, with an empty string
            // payload.
            if (argsJson == null || argsJson.length < 1) {
                callback.invokeAndKeepAlive("");
                WeexLog.w(TAG_WEEX_VIEW_CHECK, "callJs failed, parse params error, change to empty params");
                return;
            }
            Object realArgs = JSON.parse(argsJson[0]);
            callback.invokeAndKeepAlive(realArgs != null ? realArgs : "");
        } catch (Throwable e) {
            WeexLog.e(TAG_WEEX_VIEW_CHECK, "callJs error:" + e.toString());
        }
    }

    @Override
    public void callJsCallback(String type, JSONObject data) {
        this.dispatchJsEvent(type, data, null);
    }

    @Override
    public void callJsCallback(String type) {
        this.dispatchJsEvent(type, "", "");
    }

    public String getInstanceId() {
        return this.mWXSDKInstance.getInstanceId();
    }

    //重写urlloading方法
    public boolean shouldOverrideUrlLoading(String url) {
        return mAdapter != null && mAdapter.shouldOverrideWeexLoading(this, url);
    }

    //分发js事件
    @Override
    public void dispatchJsEvent(String type, JSONObject data, JSONObject option) {
        Map<String, Object> params = new HashMap();
        if (data != null && data.length() > 0) {
            params = JSON.parseObject(data.toString(), new TypeReference<Map<String, Object>>() {
            }, new Feature[0]);
        }
        this.mWXSDKInstance.fireGlobalEventCallback(type, params);
    }

    @Override
    public void dispatchJsEvent(String type, String data, String option) {
        Map<String, Object> params = new HashMap();
        if (!TextUtils.isEmpty(data)) {
            try {
                params = JSON.parseObject(data, new TypeReference<Map<String, Object>>() {
                }, new Feature[0]);
            } catch (Exception e) {
                WeexLog.e(TAG_WEEX_VIEW_CHECK, "dispatchEvent exception: " + e.getMessage());
            }
        }
        this.mWXSDKInstance.fireGlobalEventCallback(type, params);
    }


    @Override
    public void loadUrl(String url) {
        if (!mIsDestroyed) {
            String realUrl = HybridManager.getInstance().getTestEnvInterface().changeUrl(url);
            long startLoadUrlTime = SystemClock.uptimeMillis();
            // The first load always checks cookies; later loads check only when the instance's
            // current bundle URL is non-null and differs from the new URL.
            if (isFirstLoad) {
                isFirstLoad = false;
                checkCookie(realUrl);
            } else {
                if (mWXSDKInstance.getBundleUrl() != null && !mWXSDKInstance.getBundleUrl().equals(realUrl)) {
                    checkCookie(realUrl);
                }
            }

            mTracer.traceState("webViewGetKeyTime");
            WeexLog.i(TAG_WEEX_VIEW_CHECK, "WeexView loadUrl url:" + Util.filterKeyForLog(realUrl));
            mTracer.traceState("startLoadUrlTime");
            trace("webStartLoadUrlTime", System.currentTimeMillis());
            // With no plugin engine the URL loads directly; otherwise the engine may consume it,
            // and the page loads only if the engine declines.
            if (mPluginEngine == null) {
                doLoadUrl(realUrl);
                return;
            }

            boolean isHandled = mPluginEngine.handleJsRequest(this, realUrl);
            if (isHandled) {
                WeexLog.i(TAG_WEEX_VIEW_CHECK, "handlerJsRequest");
            } else {
                doLoadUrl(realUrl);
            }
        } else {
            WeexLog.w(TAG_WEEX_VIEW_CHECK, "loadUrl ignored, weex view destroyed");
        }
    }

    /**
     * Parks the URL first, so onFrameworkInitFinish can load it later. If the framework is not
     * ready, the view enters the timeout state and posts run() five seconds ahead.
     */
    private void doLoadUrl(String url) {
        mWaitingLoadUrl = url;
        boolean isFrameWorkReady = WeexManager.getInstance().isFrameworkInitFinished();
        if (!isFrameWorkReady) {
            WeexLog.i(TAG_WEEX_VIEW_CHECK, "load url wait for framework load");
            mEventStatus = EVENT_STATUS_TIME_OUT_ERROR;
            postTimeOutErrorRunnable();
        } else {
            doLoadUrlInternal(url);
        }
    }

    private void postTimeOutErrorRunnable() {
        // Cancelling before posting keeps one pending timeout, so repeated loads restart the 5000
        // ms window instead of stacking jobs.
        HybridSdk.threadManager().cancelUiThreadJob(this);
        HybridSdk.threadManager().postOnUiThreadDelayed(this, 5000);
    }

    @Override
    public void run() {
        if (mEventStatus == EVENT_STATUS_TIME_OUT_ERROR) {
            mWaitingLoadUrl = "";
            onException(null, "-10001", "wait framework load time out");
        }
    }

    /**
     * Leaves the waiting state, cancels the pending timeout and loads the parked URL if there is
     * one; with no parked URL it only resets state.
     */
    public void onFrameworkInitFinish() {
        WeexLog.i(TAG_WEEX_VIEW_CHECK, "receive framework init event, try to load url:" + mWaitingLoadUrl);
        mEventStatus = EVENT_STATUS_DEFAULT;
        HybridSdk.threadManager().cancelUiThreadJob(this);
        if (!TextUtils.isEmpty(mWaitingLoadUrl)) {
            doLoadUrlInternal(mWaitingLoadUrl);
        }
    }

    /**
     * Follows the same path as a successful init, so a parked URL is still loaded after a
     * framework error.
     */
    public void onFrameworkInitException() {
        WeexLog.e(TAG_WEEX_VIEW_CHECK, "receive WebFrameworkInitEvent error");
        mEventStatus = EVENT_STATUS_DEFAULT;
        HybridSdk.threadManager().cancelUiThreadJob(this);
        if (!TextUtils.isEmpty(mWaitingLoadUrl)) {
            doLoadUrlInternal(mWaitingLoadUrl);
        }
    }

    /**
     * Fills the render extras with the URL, user agent, cookie and a size JSON. A 1080x1920 view
     * gives {"width":1080,"height":1920}, and a view not yet laid out gives zeros. Clearing
     * mWaitingLoadUrl lets OnVSync run again.
     */
    private void doLoadUrlInternal(String url) {
        mLoadExtras.put("bundleUrl", url);
        mLoadExtras.put(USER_AGENT_KEY, HybridSdk.appSettings().getUserAgent());
        mLoadExtras.put(COOKIE_KEY, HybridSdk.author().getCookie(url));
        mLoadExtras.put(CONTAINER_SIZE, String.format("{\"width\":%d,\"height\":%d}", this.getWidth(), this.getHeight()));
        mWaitingLoadUrl = "";

        // The prerender flag is consumed here. If usePrerenderedPage fails, a new instance is
        // built and the page is rendered normally.
        if (mHasPrerenderPage) {
            WeexLog.i(TAG_WEEX_VIEW_CHECK, "load url by preload mode");
            mHasPrerenderPage = false;//重置prerender标记
            mCurIsPrerenderPage = true;
            boolean isSucc = mWXSDKInstance.usePrerenderedPage(this.getRealContext());
            //预渲染的instance不可用时,重新初始化instance走正常加载
            if (!isSucc) {
                mCurIsPrerenderPage = false;
                initInstance(); //重新初始化一个新的instance
                renderWithOutPreload(url);
            }
        } else {
            renderWithOutPreload(url);
        }
    }

    //正常渲染流程
    private void renderWithOutPreload(String url) {
        WeexLog.i(TAG_WEEX_VIEW_CHECK, "load url without preload");
        mCurIsPrerenderPage = false;
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            String loadUrl = url;
            mWXSDKInstance.renderByUrl(getPageName(), loadUrl, mLoadExtras, null, WXRenderStrategy.APPEND_ONCE);
        } else {
            String bundle = WXFileUtils.loadAsset(flushParams(url), getContext());
            mWXSDKInstance.render(getPageName(), bundle, mLoadExtras, null, WXRenderStrategy.APPEND_ONCE);
        }
    }

    /**
     * Keeps the part before the first '?': "a.js?x=1&y=2" gives "a.js", and a URL without '?'
     * comes back unchanged.
     */
    private String flushParams(String url) {
        String[] urls = url.split("\\?");
        return urls[0];
    }

    @Override
    public void OnVSync() {
        //有等待加载的url时不处理VSync
        if (TextUtils.isEmpty(mWaitingLoadUrl)) {
            super.OnVSync();
        }
    }

    @Override
    public void reload() {
        this.reload(this.getUrl());
    }

    @Override
    public void reload(String url) {
        WeexManager.getInstance().unregisterWeexView(this);
        if (mWXSDKInstance != null) {
            mWXSDKInstance.destroy();
        }
        this.isFirstLoad = true;
        this.removeAllViews();
        initInstance();
        WeexManager.getInstance().registerWeexView(this);
        this.loadUrl(url);
    }

    private void checkCookie(String url) {
        HybridManager.getInstance().checkCookie(this, url);
    }

    @Override
    public String getUrl() {
        String pageUrl = mWXSDKInstance.getBundleUrl();
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = getWebUrl();
        }
        return pageUrl;
    }

    @Override
    public void setWebUrl(String url) {
        this.webUrl = url;
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public void setTracer(ITracer tracer) {
        mTracer = tracer;
    }

    @Override
    public ITracer getTracer() {
        return mTracer;
    }

    @Override
    public long getTraceTime(String eventName) {
        if (mTracer != null) {
            return mTracer.fetchTraceTime(eventName);
        }
        return 0;
    }

    @Override
    public void trace(String eventName, long time) {
        if (mTracer != null) {
            mTracer.trace(eventName, time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        if (mIsDestroyed) {
            HybridSdk.threadManager().postOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    WeexLog.i(TAG_WEEX_VIEW_CHECK, "webview real onDestroy now");
                    WeexView.this.onDestroy();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        mIsDestroyed = true;
        mEventStatus = EVENT_STATUS_DEFAULT;
        HybridSdk.threadManager().cancelUiThreadJob(this);
        mWXSDKInstance.onActivityDestroy();
        HybridManager.getInstance().unregisterEvent(this);
        WeexManager.getInstance().unregisterWeexView(this);
        mBusinessProxy = null;
        mBaseProxy = null;
        try {
            this.removeAllViews();
        } catch (Throwable e) {
            WeexLog.e(TAG_WEEX_VIEW_CHECK, "destroy remove all view error:" + e.toString());
        }
    }

    @Override
    public void onResume() {
        this.mIsPaused = false;
        this.mWXSDKInstance.onActivityResume();
        IJsPluginEngine pluginEngine = this.getPluginEngine();
        if (pluginEngine != null) {
            // 5: 页面恢复事件
            pluginEngine.handleEvent(this, this.getUrl(), 5, null);
        }
    }

    @Override
    public void onPause() {
        this.mIsPaused = true;
        IJsPluginEngine pluginEngine = this.getPluginEngine();
        if (pluginEngine != null) {
            // 6: 页面暂停事件
            pluginEngine.handleEvent(this, this.getUrl(), 6, null);
        }
        if (this.mWXSDKInstance != null) {
            this.mWXSDKInstance.onActivityPause();
        }
    }

    public void onStart() {
        this.mWXSDKInstance.onActivityStart();
    }

    @Override
    public void onStop() {
        if (this.mWXSDKInstance != null) {
            this.mWXSDKInstance.onActivityStop();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    public String getWebPDecodeType() {
        return "";
    }

    @Override
    public int[] getWebPVersion() {
        return null;
    }

    @Override
    public View getCustomView() {
        return this;
    }

    @Override
    public String getWebId() {
        return id;
    }

    @Override
    public int getSequence() {
        return _id;
    }

    @Override
    public boolean getKey(IHybridView webView, String key, Map<String, Object> params, Intent intent) {
        notifyCookieChange();
        return true;
    }

    @Override
    public boolean logout() {
        notifyCookieChange();
        return true;
    }


    /**
     * Reads the cookie for the current URL and compares it with the cached one. Only on a change
     * does it update the cache and fire the global event "event" with {eventName: "cookieChange",
     * cookie: newCookie}.
     */
    private void notifyCookieChange() {
        String oldCookie = mCacheCookie;
        String newCookie = HybridSdk.author().getCookie(getUrl());
        if (!TextUtils.equals(newCookie, oldCookie)) {
            mCacheCookie = newCookie;
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put(EVENT_NAME_KEY, EVENT_NAME_COOKIE_CHANGE);
            eventParams.put(COOKIE_KEY, newCookie);
            mWXSDKInstance.fireGlobalEventCallback(EVENT_KEY, eventParams);
        }
    }

    @Override
    public void setCookieChangedListener(CookieChangedListener listener) {
        mCookieChangeListener = listener;
    }

    @Override
    public CookieChangedListener getCookieChangedListener() {
        return mCookieChangeListener;
    }

    @Override
    public IJsPluginEngine getPluginEngine() {
        return mPluginEngine;
    }

    @Override
    public void setPluginEngine(IJsPluginEngine engine) {
        if (mPluginEngine == null) {
            mPluginEngine = engine;
            mPluginEngine.onWebViewCreate(this);
        }
    }

    public void setBaseProxyImpl(HybridUiUtils.HybridBaseProxyInterface baseProxy) {
        mBaseProxy = baseProxy;
    }

    public void setBusinessProxyImpl(HybridUiUtils.HybridBusinessProxyInterface businessProxy) {
        mBusinessProxy = businessProxy;
    }

    @Override
    public HybridUiUtils.HybridBaseProxyInterface getBaseProxyImpl() {
        return mBaseProxy;
    }

    @Override
    public HybridUiUtils.HybridBusinessProxyInterface getBusinessProxyImpl() {
        return mBusinessProxy;
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        if (mAdapter != null) {
            mAdapter.beforeWeexStarted(this, instance.getBundleUrl());
        }
        WeexLog.i(TAG_WEEX_VIEW_CHECK, "weex view created");
        mTracer.trace("pageStartTime", SystemClock.uptimeMillis());
        mTracer.trace("webPageStartTime", System.currentTimeMillis());
        if (mAdapter != null) {
            mAdapter.afterWeexStarted(this, instance.getBundleUrl());
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        if (mAdapter != null) {
            mAdapter.beforeWeexFinished(this, this.getUrl());
        }
        WeexLog.i(TAG_WEEX_VIEW_CHECK, "weex view render success");
        mTracer.traceState("pageFinishTime");
        if (mTracer.fetchTraceTime("pageEndTime") == 0) {
            mTracer.traceState("pageEndTime");
        }
        mTracer.trace("webPageEndTime", System.currentTimeMillis());
        traceWeex();
        if (mAdapter != null) {
            mAdapter.afterWeexFinished(this, this.getUrl());
        }
    }

    /**
     * Copies the instance's performance counters into the tracer under fixed names; it does
     * nothing if either the tracer or the instance is missing.
     */
    public void traceWeex() {
        if (mTracer != null && mWXSDKInstance != null) {
            mTracer.trace("weex_net_time", mWXSDKInstance.getWXPerformance().networkTime);
            mTracer.trace("weex_first_render_state_time", mWXSDKInstance.getWXPerformance().fsRenderTime);
            mTracer.trace("component_create_time", mWXSDKInstance.getWXPerformance().componentCreateTime);
            mTracer.trace("weex_call_bridge_time", mWXSDKInstance.getWXPerformance().callBridgeTime);
            mTracer.trace("weex_css_layout_time", mWXSDKInstance.getWXPerformance().cssLayoutTime);
            mTracer.trace("weex_parse_json_time", mWXSDKInstance.getWXPerformance().parseJsonTime);
            mTracer.trace("weex_render_time", mWXSDKInstance.getWXPerformance().screenRenderTime);
            mTracer.trace("weex_fs_call_js_time", mWXSDKInstance.getWXPerformance().fsCallJsTotalTime);
            mTracer.trace("weex_connect_time", mWXSDKInstance.getWXPerformance().connectTime);
            WeexLog.d("WebViewReporter", "weex performance, perf:" + mWXSDKInstance.getWXPerformance().getPerfData());
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        WeexLog.i(TAG_WEEX_VIEW_CHECK, "weex view refresh success");
    }

    @Override
    public void onException(WXSDKInstance instance, String error, String message) {
        WeexLog.e(TAG_WEEX_VIEW_CHECK, "weex view execption, errCode=" + error + ", msg=" + message);
        if (mAdapter != null) {
            mAdapter.onReceivedWeexError(this, error, message, getUrl());
        }
    }

    public void setWeexAdapter(IWeexAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onScrolled(View view, int x, int y) {
        if (mAdapter != null) {
            mAdapter.onWeexScrolled(view, x, y);
        }
    }

    @Override
    public void onScrollStateChanged(View view, int x, int y, int newState) {
        if (mAdapter != null) {
            mAdapter.onWeexScrollStateChanged(view, x, y, newState);
        }
    }

    /**
     * False when there is no instance; otherwise it reports the instance's fromCache flag.
     */
    public boolean isWeexCache() {
        return mWXSDKInstance != null && mWXSDKInstance.fromCache;
    }

    /**
     * True while a prerendered instance waits to be used, or when the current page came from one.
     */
    public boolean isPrerender() {
        return mHasPrerenderPage || mCurIsPrerenderPage;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (Throwable e) {
            WeexLog.e(TAG_WEEX_VIEW_CHECK, "dispatchDraw err, error = " + e.toString());
        }
    }

}
