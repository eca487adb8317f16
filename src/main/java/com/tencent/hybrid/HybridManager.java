/*
 * Holds the process-wide hybrid web runtime: one shared JS plugin engine, a registry of open web
 * views used for event dispatch and id lookup, and the pluggable services (settings, login and
 * cookie provider, logging, reporting, threading, downloads, UI builders). initialize copies
 * services from an init config. Each getter fills any still-null service with a built-in default
 * on first call and keeps it, so a service read before initialize stays the default until
 * initialize replaces it. The shared engine is built only while its field is null, so the first
 * creation call wins. Cookie checking lets the view's plugin engine intercept the URL first, then
 * compares the system cookie store with the cookies the login provider expects.
 */
package com.tencent.hybrid;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.tencent.hybrid.builder.TestEnvImpl;
import com.tencent.hybrid.config.JsHandlerInjectCallback;
import com.tencent.hybrid.cookie.WebCookie;
import com.tencent.hybrid.download.DownloadInfo;
import com.tencent.hybrid.download.DownloadListener;
import com.tencent.hybrid.interfaces.AppSettingInterface;
import com.tencent.hybrid.interfaces.AuthorInterface;
import com.tencent.hybrid.interfaces.DownloadInterface;
import com.tencent.hybrid.interfaces.IFrescoSetting;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.interfaces.ReportInterface;
import com.tencent.hybrid.interfaces.TestEnvInterface;
import com.tencent.hybrid.interfaces.ThreadInterface;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.plugin.IJsPluginFactory;
import com.tencent.hybrid.plugin.JsPluginCommonFactory;
import com.tencent.hybrid.plugin.JsPluginEngine;
import com.tencent.hybrid.plugin.handler.JsApiHandlerDefaultFactory;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.hybrid.ui.EventDispatcher;
import com.tencent.hybrid.ui.HybridBaseErrorView;
import com.tencent.hybrid.ui.HybridBaseProgressBar;
import com.tencent.hybrid.ui.HybridBaseTitleBar;
import com.tencent.hybrid.ui.IHybridAdjunctUIBuilder;
import com.tencent.hybrid.ui.IHybridErrorView;
import com.tencent.hybrid.ui.IHybridProgressBar;
import com.tencent.hybrid.ui.IHybridTitleBar;
import com.tencent.hybrid.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

public class HybridManager {


    public static final String TAG = "HybridManager";


    // 是否强制采用http 降级
    public static boolean sForceHttp = false;
    /**
     * Shared engine filled by createStaticWebViewPluginEngine or initEngine; once set, no shown
     * code replaces it, so later init calls with other contexts or factories have no effect.
     */
    private IJsPluginEngine mEngine;
    /**
     * Keeps the registered views so dispatch, getHybridViewById, callJsById and getPageUrlById can
     * reach them by id.
     */
    private EventDispatcher dispatcher = new EventDispatcher();
    private Application application;
    private AppSettingInterface appSetting;
    private DownloadInterface downloader;
    private LogInterface logger;
    private AuthorInterface author;
    private ThreadInterface threadManager;
    private ReportInterface reporter;

    private TestEnvInterface testEnvInterface;

    private JsApiHandlerFactory jsApiHandlerFactory;
    private IJsPluginFactory jsPluginFactory;
    private IHybridAdjunctUIBuilder titleBarBuilder;
    private IFrescoSetting frescoSetting;
    /**
     * Fallback consulted by callJsById and getPageUrlById when the dispatcher has no view for an
     * id.
     */
    private JsHandlerInjectCallback mJsHandlerCallback;

    /**
     * Results of the latest doCheckCookie, static and so shared by every caller; both are reset to
     * false and 0 at the start of each check.
     */
    private static boolean isCookieEmpty = false;
    private static int code = 0;

    /**
     * The holder class is initialised by the JVM on first access, so the instance is created
     * lazily and exactly once.
     */
    public static HybridManager getInstance() {

        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final HybridManager instance = new HybridManager();
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private HybridManager() {

    }

    /**
     * A registered view becomes a target for dispatch and id lookup until unregisterEvent removes
     * it.
     */
    public void registerEvent(IHybridView webView) {

        dispatcher.registerWebView(webView);
    }

    public void unregisterEvent(IHybridView webView) {

        dispatcher.unregisterWebView(webView);
    }

    public void setJsHandlerCallback(JsHandlerInjectCallback jsHandlerCallback) {

        mJsHandlerCallback = jsHandlerCallback;
    }

    /**
     * Delegates entirely to the dispatcher; preIntercept, options and webIds are passed through
     * unchanged.
     */
    public void dispatch(String event, String preIntercept, JSONObject data, JSONObject options, List<String> webIds) {

        dispatcher.dispatch(event, preIntercept, data, options, webIds);
    }

    public IHybridView getHybridViewById(String id) {

        return dispatcher.fetchHybridViewById(id);
    }

    /**
     * Tries a registered view first, then the injected callback. Returns true whenever a view was
     * found, and false only when neither a view nor a callback exists.
     */
    public boolean callJsById(String id, String event, String... args) {

        IHybridView webView = getHybridViewById(id);
        if (null != webView) {
            webView.callJs(event, args);
            return true;
        } else if (null != mJsHandlerCallback) {
            return mJsHandlerCallback.callJsById(id, event, args);
        }
        return false;
    }

    /**
     * Same lookup order as callJsById; returns an empty string, not null, when there is neither a
     * view nor a callback.
     */
    public String getPageUrlById(String id) {

        IHybridView webView = getHybridViewById(id);
        if (null != webView) {
            return webView.getWebUrl();
        } else if (null != mJsHandlerCallback) {
            return mJsHandlerCallback.getPageUrlById(id);
        }
        return "";
    }

    /**
     * Returns a new engine on each call and does not store it, unlike
     * createStaticWebViewPluginEngine, which fills the shared mEngine.
     */
    public IJsPluginEngine createJsPluginEngine(Context context, JsApiHandlerFactory appHandlerFactory) {

        return new JsPluginEngine(context, appHandlerFactory);
    }

    public IJsPluginEngine createJsPluginEngine(Context context, JsApiHandlerFactory appHandlerFactory, IJsPluginFactory pluginFactory) {

        return new JsPluginEngine(context, appHandlerFactory, pluginFactory);
    }

    /**
     * Builds the shared engine only while none exists; if one was already created, the context and
     * factory passed here are ignored.
     */
    public void createStaticWebViewPluginEngine(Context context, JsApiHandlerFactory appHandlerFactory) {

        if (mEngine == null) {
            mEngine = new JsPluginEngine(context, appHandlerFactory);
        }
    }

    public void createStaticWebViewPluginEngine(Context context,
                                                JsApiHandlerFactory appHandlerFactory, IJsPluginFactory pluginFactory) {

        if (mEngine == null) {
            mEngine = new JsPluginEngine(context, appHandlerFactory, pluginFactory);
        }
    }

    /**
     * Creates a shared engine without a context or factories when none exists; getEngine relies on
     * this so that it never returns null.
     */
    public void initEngine() {

        if (mEngine == null) {
            mEngine = new JsPluginEngine();
        }
    }

    public IJsPluginEngine getEngine() {

        if (mEngine == null) {
            initEngine();
        }
        return mEngine;
    }

    public Application getApplication() {

        return application;
    }

    /**
     * Reads mEngine once. If an engine already exists, it is told the runtime is ready for this
     * context. Otherwise the engine is built through the thread manager and onPluginRuntimeReady
     * is not called here. With the default thread manager the build runs on a new thread, so
     * mEngine may still be null when this method returns.
     */
    public final void preInitPluginEngine(final JsApiHandlerFactory appHandlerFactory, final Context context) {

        IJsPluginEngine engine = mEngine;

        getLogger().d("HybridManager", "preInitPluginEngine");
        if (engine != null) {
            getLogger().d("HybridManager", "use preloaded web engine!");
            engine.onPluginRuntimeReady(context);
        } else {
            getThreadManager().postImmediately(new Runnable() {

                @Override
                public void run() {

                    // Measures the build time in uptime milliseconds for the debug log; the
                    // default logger's d() discards that log.
                    long start = SystemClock.uptimeMillis();
                    initPluginEngine(context, appHandlerFactory);
                    long cost = SystemClock.uptimeMillis() - start;
                    getLogger().d("HybridManager", "initPluginEngine cost= " + cost);
                    Thread.yield();
                }
            });
        }
    }

    public void initPluginEngine(Context context, JsApiHandlerFactory jsApiHandlerFactory) {

        getLogger().d("HybridManager", "initPluginEngine");
        createStaticWebViewPluginEngine(context, jsApiHandlerFactory);
    }

    public void initPluginEngine(Context context, JsApiHandlerFactory appHandlerFactory,
                                 IJsPluginFactory pluginFactory) {

        getLogger().d("HybridManager", "initPluginEngine");
        createStaticWebViewPluginEngine(context, appHandlerFactory, pluginFactory);
    }

    /**
     * Passes a null context to the engine constructor; the factory is still used.
     */
    public void initPluginEngine(final JsApiHandlerFactory appHandlerFactory) {

        getLogger().d("HybridManager", "initPluginEngine");
        createStaticWebViewPluginEngine(null, appHandlerFactory);
    }

    /**
     * This getter and the ones below share one rule: return the configured service, or create the
     * default once and keep it.
     */
    public AppSettingInterface getAppSetting() {

        if (appSetting == null) {
            appSetting = defaultAppSetting();
        }
        return appSetting;
    }

    public IFrescoSetting getFrescoSetting() {

        if (frescoSetting == null) {
            frescoSetting = defaultFrescoSetting();
        }
        return frescoSetting;
    }

    public AuthorInterface getAuthor() {

        if (author == null) {
            author = defaultAuthor();
        }
        return author;
    }

    public LogInterface getLogger() {

        if (logger == null) {
            logger = defaultLogger();
        }
        return logger;
    }

    public ReportInterface getReporter() {

        if (reporter == null) {
            reporter = defaultReporter();
        }
        return reporter;
    }

    public ThreadInterface getThreadManager() {

        if (threadManager == null) {
            threadManager = defaultThreadManager();
        }
        return threadManager;
    }

    public DownloadInterface getDownloader() {

        if (downloader == null) {
            downloader = defaultDownloader();
        }
        return downloader;
    }

    /**
     * The defaults here are library classes rather than the anonymous objects defined further
     * down.
     */
    public JsApiHandlerFactory getJsApiHandlerFactory() {

        if (jsApiHandlerFactory == null) {
            jsApiHandlerFactory = new JsApiHandlerDefaultFactory();
        }
        return jsApiHandlerFactory;
    }

    public IJsPluginFactory getJsPluginFactory() {

        if (jsPluginFactory == null) {
            jsPluginFactory = new JsPluginCommonFactory();
        }
        return jsPluginFactory;
    }

    public IHybridAdjunctUIBuilder getTitleBarBuilder() {

        if (titleBarBuilder == null) {
            titleBarBuilder = defaultTitleBarBuilder();
        }
        return titleBarBuilder;
    }


    public TestEnvInterface getTestEnvInterface() {

        if (testEnvInterface == null) {
            testEnvInterface = new TestEnvImpl();
        }
        return testEnvInterface;
    }

    /**
     * Overwrites every service with the config's values, nulls included; a null is replaced by the
     * default on the next call to that getter. mEngine and the JS handler callback are left
     * untouched.
     */
    public void initialize(Application application, HybridInitConfig initConfig) {

        this.application = application;
        appSetting = initConfig.getAppSetting();
        frescoSetting = initConfig.getFrescoSetting();
        downloader = initConfig.getDownloader();
        threadManager = initConfig.getThreadManager();
        reporter = initConfig.getReporter();
        logger = initConfig.getLogger();
        author = initConfig.getAuthor();
        jsApiHandlerFactory = initConfig.getJsApiHandlerFactory();
        jsPluginFactory = initConfig.getJsPluginFactory();
        titleBarBuilder = initConfig.getTitleBarBuilder();
        testEnvInterface = initConfig.getTestEnvInterface();
    }

    /**
     * Default settings report empty identity strings, "wifi" as the network type, a non-debug
     * build and colour level on.
     */
    private AppSettingInterface defaultAppSetting() {

        return new AppSettingInterface() {
            @Override
            public String getUserAgent() {
                return "";
            }

            @Override
            public String getUserAgent(Boolean isWebView, Bundle cookie) {
                return "";
            }

            @Override
            public String getProcessName() {
                return "";
            }

            public boolean isDebugVersion() {
                return false;
            }

            @Override
            public String getAppName() {
                return "";
            }

            @Override
            public String getVersionCode() {
                return "";
            }

            @Override
            public String getChannelName() {
                return "";
            }

            @Override
            public String getSubVersion() {
                return "";
            }

            @Override
            public String getNetWorkTypeString() {
                return "wifi";
            }

            @Override
            public boolean isColorLevel() {
                return true;
            }

            @Override
            public boolean isSonic(String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                try {
                    // Trimmed before parsing so that surrounding whitespace does not end up in the
                    // scheme or the query values.
                    Uri tempUri = Uri.parse(url.trim());
                    if (tempUri != null && tempUri.isHierarchical()) {
                        String protocol = tempUri.getScheme();
                        // 只处理http/https连接
                        if (("http".equals(protocol) || "https".equals(protocol))) {
                            if ("3".equals(tempUri.getQueryParameter("asyncMode"))
                                    || "1".equals(tempUri.getQueryParameter("sonic"))) {
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        };
    }

    /**
     * Default image settings: resizing is on, at a ratio of 1.0.
     */
    private IFrescoSetting defaultFrescoSetting() {

        return new IFrescoSetting() {
            @Override
            public boolean needResize() {

                return true;
            }

            @Override
            public float getResizeOptionRatio() {

                return 1.0f;
            }
        };
    }


    /**
     * Default login provider: logged out, user id 0, empty or null cookies, every command allowed
     * and cookie checking off (getIsCheckCookie returns 0), so doCheckCookie returns early with
     * it.
     */
    private AuthorInterface defaultAuthor() {

        return new AuthorInterface() {
            @Override
            public long getUserId() {

                return 0;
            }

            @Override
            public boolean isLogin() {

                return false;
            }

            @Override
            public String getCookie(String key) {

                return "";
            }

            @Override
            public String getMinorCookie() {

                return "";
            }

            @Override
            public HashMap<String, ArrayList<WebCookie>> getMinorCookie(
                    String key) {

                return null;
            }

            @Override
            public HashMap<String, ArrayList<WebCookie>> getITLoginCookie(
                    String key) {

                return null;
            }

            public HashMap<String, ArrayList<WebCookie>> getWebCookie(
                    String key) {

                return null;
            }

            public HashMap<String, ArrayList<WebCookie>> getLoginFailCookie(
                    String key) {

                return null;
            }

            public String getITLoginCookieStr(String key) {
                return "";
            }

            @Override
            public boolean hasCommandRight(String command, String userdir,
                                           String path, String host) {

                return true;
            }

            @Override
            public int getIsCheckCookie() {
                return 0;
            }


            @Override
            public int getIsPreGetKey() {
                return 0;
            }
        };
    }

    /**
     * Default logger sends v, e, i and w to android.util.Log, but d() is empty, so every debug
     * call made through getLogger() in this class is dropped.
     */
    private LogInterface defaultLogger() {

        return new LogInterface() {

            @Override
            public void v(String TAG, String message) {

                Log.v(TAG, message);
            }


            @Override
            public void e(String TAG, String message) {

                Log.e(TAG, message);
            }

            @Override
            public void i(String TAG, String message) {

                Log.i(TAG, message);
            }

            @Override
            public void w(String TAG, String message) {

                Log.w(TAG, message);
            }

            @Override
            public void d(String TAG, String message) {

            }

        };
    }

    /**
     * Default reporter discards every report.
     */
    private ReportInterface defaultReporter() {

        return new ReportInterface() {

            @Override
            public void reportError(String busiName, int cmd, int code, String message, long wSeq, int wUrlType) {

            }

            @Override
            public void MTAReport(String busiName, Properties info) {

            }

            @Override
            public void reportEventCost(String event, int code, long startTime, long endTime, long size) {

            }
        };
    }

    /**
     * Default threading: each background post starts a new thread and ignores the priority; UI
     * posts go to a Handler on the main looper, created when this default is built.
     */
    private ThreadInterface defaultThreadManager() {

        return new ThreadInterface() {

            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void postImmediately(Runnable r) {

                if (r != null) {
                    Thread thread = new Thread(r);
                    thread.start();
                }
            }

            @Override
            public void postDownLoadTask(Runnable r, int priority) {

                if (r != null) {
                    Thread thread = new Thread(r);
                    thread.start();
                }
            }

            @Override
            public void post(Runnable r, int priority) {

                if (r != null) {
                    Thread thread = new Thread(r);
                    thread.start();
                }
            }

            @Override
            public void postOnUiThread(Runnable r) {

                handler.post(r);
            }

            @Override
            public void postOnUiThreadDelayed(Runnable r, long time) {

                handler.postDelayed(r, time);
            }

            @Override
            public void cancelUiThreadJob(Runnable r) {

                handler.removeCallbacks(r);
            }
        };
    }

    /**
     * Default downloader only logs each call, at debug level, so it is silent with the default
     * logger; queryDownload returns an empty list and removeDownload returns 0.
     */
    private DownloadInterface defaultDownloader() {

        return new DownloadInterface() {
            /**
             * 增加一个下载
             */
            @Override
            public void startDownload(DownloadInfo info) {

                HybridManager.this.getLogger().d("WebViewPluginClient", "startDownload");
            }
            /**
             * 重新下载
             */
            @Override
            public void restartDownload(DownloadInfo info) {

                HybridManager.this.getLogger().d("WebViewPluginClient", "restartDownload");
            }

            /**
             * 删除一个下载
             */
            @Override
            public int removeDownload(DownloadInfo info) {

                HybridManager.this.getLogger().d("WebViewPluginClient", "removeDownload");
                return 0;
            }


            @Override
            public ArrayList<DownloadInfo> queryDownload() {

                HybridManager.this.getLogger().d("WebViewPluginClient", "queryDownload");
                return new ArrayList<DownloadInfo>();
            }


            @Override
            public void registerWebDownloadListener(DownloadListener listener) {

                HybridManager.this.getLogger().d("WebViewPluginClient", "registerWebDownloadListener");
            }


            @Override
            public void unregisterWebDownloadListener(DownloadListener listener) {

                HybridManager.this.getLogger().d("WebViewPluginClient", "unregisterWebDownloadListener");
            }

            @Override
            public void onWebViewDownload(IHybridView hybridView, String url, String userAgent,
                                          String contentDisposition, String mimetype, long contentLength) {

                HybridManager.this.getLogger().d("WebViewPluginClient", "onWebViewDownload");

            }
        };
    }

    /**
     * Default UI builder; the progress bar does not use its holder argument.
     */
    private IHybridAdjunctUIBuilder defaultTitleBarBuilder() {
        return new IHybridAdjunctUIBuilder() {
            @Override
            public IHybridTitleBar createTitleBar(int titleBarHolder) {
                return new HybridBaseTitleBar(titleBarHolder);
            }

            @Override
            public IHybridProgressBar createProgressBar(int progressbarHolder) {
                return new HybridBaseProgressBar();
            }

            @Override
            public IHybridErrorView createStateView() {
                return new HybridBaseErrorView();
            }
        };
    }


    /**
     * Puts the URL in a mutable map so that the view's plugin engine can inspect or rewrite it in
     * handleBeforeLoad. If the engine returns true, the check is skipped; otherwise the URL read
     * back from the map, possibly changed, is checked. The result string is discarded here.
     */
    public void checkCookie(IHybridView hybridView, String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        if (hybridView != null && hybridView.getPluginEngine() != null && hybridView.getPluginEngine().handleBeforeLoad(hybridView, map)) {
            return;
        }
        doCheckCookie((String) map.get("url"));
    }

    /**
     * 登录态Cookie检测：
     *
     * @param url 待加载的网页链接
     */
    public String doCheckCookie(final String url) {
        // Reset first so that each early return reports "false|0".
        isCookieEmpty = false;
        code = 0;
        // Only the value 1 turns checking on.
        if (getAuthor().getIsCheckCookie() != 1) {
            //不检测
            return isCookieEmpty + "|" + code;
        }
        if (TextUtils.isEmpty(url)) {
            return isCookieEmpty + "|" + code;
        }

        // The Runnable is invoked with run() directly, so the check runs synchronously on the
        // caller's thread and both fields are final before the result string is built.
        new Runnable() {
            @Override
            public void run() {
                // Creates the sync manager from the stored Application before cookies are read, so
                // initialize must already have supplied the application.
                CookieSyncManager.createInstance(getInstance().getApplication());
                String cookie = CookieManager.getInstance().getCookie(url);

                AuthorInterface author = HybridSdk.author();
                logger.d(TAG, "cookie=" + Util.filterKeyForCookie(cookie));
                isCookieEmpty = TextUtils.isEmpty(cookie);
                // An empty cookie string ends with "true|0"; a missing provider or a logged-out
                // user ends with "false|0".
                if (isCookieEmpty || author == null || !author.isLogin()) {
                    return;
                }

                //判断打开的页面需要的kv是否都存在
                HashMap<String, ArrayList<WebCookie>> webCookie = author.getWebCookie(url);
                // The value 1 marks that the comparison ran; the bits above it flag missing
                // cookies.
                code = 1;
                // A null or empty map of expected cookies gives "false|-1".
                if (webCookie == null || webCookie.size() == 0) {//入参异常
                    code = -1;
                    return;
                }

                // Bit (2 << i) is set for each i-th expected cookie that is null, has an empty
                // string form, or is not a substring of the cookie string. For example, with
                // expected cookies at indexes 0, 1 and 2 and only index 1 missing, code = 1 | 4 =
                // 5 and the result is "false|5". Indexes restart for each map entry, so entries
                // share the same bits.
                for (Map.Entry<String, ArrayList<WebCookie>> entry : webCookie.entrySet()) {
                    ArrayList<WebCookie> list = entry.getValue();
                    for (int i = 0; i < list.size(); i++) {
                        WebCookie s = list.get(i);
                        // 缺失的cookie在对应位上置1
                        if (s == null || TextUtils.isEmpty(s.toString()) || !cookie.contains(s.toString())) {
                            code |= (2 << i);
                        }
                    }
                }
            }
        }.run();
        // The format is "<isCookieEmpty>|<code>", for example "false|1" when the user is logged in
        // and every expected cookie is present.
        return isCookieEmpty + "|" + code;

    }

    /**
     * sForceHttp 开启时将 https 链接降级为 http
     *
     * @param url
     * @return https => http
     */
    public static String convertHttp(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("https://") && sForceHttp) {
            return url.replaceFirst("https", "http");
        }
        return url;
    }
}
