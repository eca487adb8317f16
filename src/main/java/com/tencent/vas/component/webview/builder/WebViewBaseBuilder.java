/*
 * Builds a CustomWebView for a hosting screen and routes that screen's events to it. The builder
 * keeps the launching Intent and hands itself to a WebViewDirector, which calls back initWebView,
 * buildLayout, composeView, buildWebView and loadUrl in order, up to a requested step. The page
 * address travels in the Intent's "url" extra, from setUrl or the launching Activity to loadUrl.
 * UI proxies may be set before or after the view exists, because they are kept in fields and
 * applied in initWebView. Lifecycle callbacks go to AbsWebView's doOn methods, and login and
 * logout notices reach the view's plugin engine on the main thread.
 */
package com.tencent.vas.component.webview.builder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.hybrid.builder.IBuilderAdapter;
import com.tencent.hybrid.builder.IHybridBaseAdapter;
import com.tencent.hybrid.builder.IHybridBuilder;
import com.tencent.hybrid.cookie.ILogin;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.utils.ContextUtil;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.interfaces.IWebViewAdapter;
import com.tencent.vas.component.webview.ui.CustomWebView;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * The webView, mTracer, mAdapter and mResourceCount used here are inherited from AbsWebView and
 * shared with its doOn and build methods.
 */
public class WebViewBaseBuilder extends AbsWebView implements IHybridBuilder,ILogin, HybridUiUtils.HybridUiMethodInterface {
    public static final String TAG = "WebViewBaseBuilder";
    /**
     * Passed to the CustomWebView constructor and set to null in onDestroy, so initWebView cannot
     * build a view after destroy.
     */
    protected Context mContext;
    private JsApiHandlerFactory mParserFactory;
    /**
     * Carries the "url" extra and the flags the director reads; it is null when the three-argument
     * factory gets a null intent, and then setUrl stores nothing and loadUrl loads nothing.
     */
    private Intent mIntent;

    /**
     * Created once and reused so its step counter survives between build calls, and a later build
     * continues from where an earlier one stopped.
     */
    private WebViewDirector mDirector;
    private IBuilderAdapter mBuilderAdapter;

    /**
     * Both proxies are kept so that initWebView can apply them to a view created after they were
     * set.
     */
    private HybridUiUtils.HybridBusinessProxyInterface mBusinessProxy;
    private HybridUiUtils.HybridBaseProxyInterface mBaseProxy;
    protected WebViewBaseBuilder(Context context, Intent intent) {
        this(context, intent, null);
    }

    protected WebViewBaseBuilder(Context context, Intent intent,JsApiHandlerFactory parserFactory) {
        super(context);
        // Only Application instances are rejected; an Activity or another ContextWrapper passes
        // this check.
        if (context instanceof Application){
            throw  new InvalidParameterException("do not use Application context!");
        }
        mContext = context;

        mIntent = intent;
        this.mParserFactory = parserFactory;
        // Marks when the builder was created so that later build timings can be compared against
        // it.
        mTracer.traceState("createBuilderTime");
        mTracer.trace("webCreateBuilderTime", System.currentTimeMillis());
    }

    public static WebViewBaseBuilder createBuilder(Context context) {
        if (context == null){
            throw  new NullPointerException("create WebViewBaseBuilder Error, context is null");
        }
        // When the context resolves to an Activity, its launching Intent is reused so its extras
        // drive the build; otherwise a blank Intent still gives setUrl a place to store the
        // address.
        Activity activity = ContextUtil.getActivity(context);
        if (activity != null) {
            Intent intent = activity.getIntent();
            return new WebViewBaseBuilder(context, intent);
        }
        return new WebViewBaseBuilder(context,new Intent());
    }

    public static WebViewBaseBuilder createBuilder(Context context, Intent intent, JsApiHandlerFactory parserFactory){
        if (context == null){
            throw  new NullPointerException("create WebViewBaseBuilder Error, context is null");
        }
        // The intent is not checked here and may be null.
        return new WebViewBaseBuilder(context,intent,parserFactory);
    }

    @Override
    public void setBuilderAdapter(IBuilderAdapter builderAdapter) {
        this.mBuilderAdapter = builderAdapter;
    }

    @Override
    public void setWebAdapter(IHybridBaseAdapter webAdapter) {
        // Adapters of any other type are ignored without notice.
        if (webAdapter instanceof IWebViewAdapter){
            super.setWebViewAdapter((IWebViewAdapter)webAdapter);
        }

    }

    @Override
    public void setUrl(String url) {
        if (mIntent != null){
            // A null or empty url leaves any earlier "url" extra in place.
            if (!TextUtils.isEmpty(url)) {
                mIntent.putExtra("url", url);
            }
        }
    }

    @Override
    public void setPageName(String pageName) {

    }

    @Override
    public void pullInput(int languageId, Object v, String initText) {

    }

    @Override
    public void reload() {
        if ( webView != null ) {
            webView.reload();
        }
    }

    @Override
    public void finish() {

    }

    @Override
    public void setWebUrl(String url) {
        super.setWebUrl(url);
    }

    /**
     * 对外提供构建接口
     * @param seqNum 构建执行到的最大步骤
     */
    @Override
    public IHybridBuilder  build(int seqNum) {
        // seqNum is the highest step index to run; for example, build(1) runs pre-init and
        // initWebView, and a later build(5) goes on with buildLayout through loadUrl.
        if (mDirector == null) {
            mDirector = new WebViewDirector(this);
        }
        mDirector.construct(mIntent, seqNum);
        return this;
    }

    @Override
    public WebViewBaseBuilder trace(String key, long value) {
        mTracer.trace(key, value);
        return this;
    }

    @Override
    public ITracer getTracer() {
        return mTracer;
    }

    /**
     * 对外提供构建接口
     */
    public WebViewBaseBuilder build() {
        if (mDirector == null) {
            mDirector = new WebViewDirector(this);
        }
        // Step 5 is the last one, so this call finishes the build and loads the URL.
        mDirector.construct(mIntent, 5);
        return this;
    }


    @Override
    public void setBaseUiProxy(HybridUiUtils.HybridBaseProxyInterface baseProxy) {
        this.mBaseProxy = baseProxy;
        // If the view does not exist yet, initWebView applies the stored proxy when it creates the
        // view.
        if (null != webView) {
            webView.setWebUiBaseProxy(baseProxy);
        }
    }

    @Override
    public void setBusinessUiProxy(HybridUiUtils.HybridBusinessProxyInterface businessProxy) {
        this.mBusinessProxy = businessProxy;
        if (webView != null) {
            webView.setWebUiBusinessProxy(businessProxy);
        }
    }

    /**********************************对Builder的方法实现***************************************/

    @Override
    public boolean initWebView() {
        if (mBuilderAdapter != null) {
            mBuilderAdapter.beforeInitWebView();
        }
        boolean initSuccess = false;
        WebViewLog.i(TAG, "initWebView");
        try {
            // Any Throwable from the constructor, Errors included, is caught, so a WebView core
            // that cannot start is reported through the adapter instead of ending the app.
            webView = new CustomWebView(mContext);
            initSuccess = true;
        } catch (Throwable t) {
            WebViewLog.e(TAG, "initWebView error, errStr:" + t.toString());
            initSuccess = false;
        }
        if (!initSuccess) {	//初始化失败
            // Error code -1 is sent to the adapter, and returning false makes the director stop
            // after buildLayout.
            mAdapter.onReceivedError(null, -1, "init webview error", "");
            return false;
        }
        // Proxies set before the view existed are attached now.
        webView.setWebUiBaseProxy(mBaseProxy);
        webView.setWebUiBusinessProxy(mBusinessProxy);
        webView.setTracer(mTracer);
        if (mBuilderAdapter != null) {
            mBuilderAdapter.afterInitWebView();
        }
        return true;
    }

    @Override
    public void buildLayout() {
        WebViewLog.i(TAG, "initLayout");
        if (mBuilderAdapter != null) {
            mBuilderAdapter.doBuildLayout();
        }
    }

    @Override
    public void composeView() {
        WebViewLog.i(TAG, "composeView");
        if (mBuilderAdapter != null) {
            mBuilderAdapter.doComposeView();
        }
    }

    @Override
    public void buildWebView() {
        // The parser factory is null when the two-argument constructor was used.
        super.buildBaseWebView(mParserFactory);
    }

    @Override
    public void loadUrl(String url) {
        // webView is not null-checked, so this throws if it runs before initWebView has succeeded.
        webView.loadUrl(url);
    }

    @Override
    public void loadUrl() {
        WebViewLog.i(TAG, "onWebViewReady");
        String url = mIntent != null ? mIntent.getStringExtra("url") : null;
        if (url != null) {
            url = url.trim();
        }
        if (!TextUtils.isEmpty(url) && !url.toLowerCase().startsWith("file://")) {
            // The address is recorded through setWebUrl before the load starts.
            setWebUrl(url);
            webView.loadUrl(url);
        }
    }

    @Override
    public CustomWebView getHybridView(){
        return super.getWebView();
    }

    @Override
    public final void preInitJsPluginEngine() {
    }

    @Override
    public void onCreate() {
        WebViewLog.i(TAG, "onCreate");
        super.doOnCreate(mIntent);
    }

    @Override
    @TargetApi(14)
    public void onResume() {
        WebViewLog.i(TAG, "onResume");
        super.doOnResume();
    }

    @Override
    public void onPause() {
        super.doOnPause();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while the context and proxies are still set; clearing them
        // afterwards means this builder cannot build a new view.
        super.doOnDestroy();
        mContext = null;
        mBusinessProxy = null;
        mBaseProxy = null;
    }

    @Override
    public void onBackPressed() {
        super.doOnBackPressed();
    }

    @Override
    public boolean onBackKey() {
        if (webView != null) {
            Map<String, Object> args = new HashMap<String, Object>(1);
            // The map goes to handleBackEvent with target 3, and its return value tells the caller
            // whether the view used the back key.
            args.put("target", 3);
            return webView.handleBackEvent(args);
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        if (webView != null){
            // Results reach the view only through its plugin engine, so they are dropped when the
            // view or the engine is null.
            if (webView.getPluginEngine() != null){
                webView.getPluginEngine().onActivityResult(webView, requestCode, resultCode, i);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }
    @Override
    public int getResourceCount(){
        return mResourceCount;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public int getCoreState() {
        // Returns 1 when the view exposes an X5 extension, otherwise 0; webView is not
        // null-checked.
        return webView.getX5WebViewExtension() != null ? 1 : 0;
    }

    @Override
    public void onFirstScreen() {

    }

    @Override
    public void setBottomBarVisible(boolean isVisible) {
    }


    @Override
    public void longClickPopMenu(boolean isEnable) {
        useOwnLongClickPopMenu(isEnable);
    }

    @Override
    public void onReceivedTitle(IHybridView view, String title) {
        HybridUiUtils.HybridTitleBarInterface titleBar = null;
        // The title goes to the title bar of the reporting view when it is a CustomWebView,
        // otherwise to this builder's own view.
        if (view instanceof CustomWebView) {
            titleBar = HybridUiUtils.titleInterface(view);
        } else {
            titleBar = HybridUiUtils.titleInterface(webView);
        }
        if (titleBar != null) {
            titleBar.setTitleText(title);
        }
    }

    @Override
    public void onLoginFinished(final IHybridView view, final int retCode) {
        //不一定执行在ui线程，需要切换线程
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (view == null) {
                return;
            }
            // The view is held weakly so the posted task does not keep it alive; if it is
            // collected before the task runs, the event is dropped.
            final WeakReference<IHybridView> viewRef = new WeakReference<IHybridView>(view);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (viewRef.get() != null) {
                        IHybridView view = viewRef.get();
                        IJsPluginEngine pluginEngine = view.getPluginEngine();
                        if (pluginEngine != null) {
                            Map<String, Object> args = new HashMap<String, Object>();
                            args.put("result", retCode);
                            // Event 14 carries retCode under the key "result".
                            pluginEngine.handleEvent(view, view.getUrl(), 14, args);
                        }
                    }
                }
            });
        } else {
            if (view == null) {
                return;
            }
            // Already on the main thread, so the event is dispatched at once.
            IJsPluginEngine pluginEngine = view.getPluginEngine();
            if (pluginEngine != null) {
                Map<String, Object> args = new HashMap<String, Object>();
                args.put("result", retCode);
                pluginEngine.handleEvent(view, view.getUrl(), 14, args);
            }
        }

    }

    @Override
    public void onLogout(final IHybridView view) {
        //不一定执行在ui线程，需要切换线程
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (view == null) {
                return;
            }
            // Same weak-reference hand-off as in onLoginFinished.
            final WeakReference<IHybridView> viewRef = new WeakReference<IHybridView>(view);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (viewRef.get() != null) {
                        IHybridView view = viewRef.get();
                        IJsPluginEngine pluginEngine = view.getPluginEngine();
                        if (pluginEngine != null) {
                            // Event 15 carries no arguments.
                            pluginEngine.handleEvent(view, view.getUrl(), 15, null);
                        }
                    }
                }
            });
        } else {
            if (view == null) {
                return;
            }
            IJsPluginEngine pluginEngine = view.getPluginEngine();
            if (pluginEngine != null) {
                pluginEngine.handleEvent(view, view.getUrl(), 15, null);
            }
        }

    }
}
