/*
 * Builds and hosts a WeexView for an Activity through the builder steps that WeexDirector calls in
 * order: plugin pre-init, initWebView, buildLayout, composeView, buildWebView, loadUrl. It then
 * forwards Activity lifecycle events to the view and its plugin engine. The Intent supplies the
 * url, layer flag, width and page name; setUrl writes the url back and reload reads it. Adapters
 * and UI proxies can be set at any time: they are stored, applied in initWebView, or applied at
 * once if the view exists. Most calls made before initWebView find no view and do nothing.
 */
package com.tencent.vas.weex.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.internal.Preconditions;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.builder.IBuilderAdapter;
import com.tencent.hybrid.builder.IHybridBaseAdapter;
import com.tencent.hybrid.builder.IHybridBuilder;
import com.tencent.hybrid.builder.IHybridDirector;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.plugin.JsPluginCommonFactory;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.WeexTracer;
import com.tencent.vas.weex.view.WeexView;

import java.util.HashMap;
import java.util.Map;

public class WeexBaseBuilder implements IHybridBuilder {

    private static final String TAG = "WeexBaseBuilder";
    private Intent mIntent;
    private JsApiHandlerFactory mParserFactory;
    private HybridUiUtils.HybridBaseProxyInterface mBaseProxy;
    private HybridUiUtils.HybridBusinessProxyInterface mBusinessProxy;
    /**
     * Each builder has its own tracer; the constructor records creation time in it, and each
     * director step adds its duration.
     */
    private ITracer mTracer = new WeexTracer();
    private IWeexAdapter mWeexAdapter;

    private JsPluginCommonFactory factory;
    private Activity mInActivity;
    private IBuilderAdapter mBuilderAdapter;
    private IHybridDirector mDirector;

    /**
     * Application context; the Activity itself is kept in mInActivity because WeexView is built
     * from it.
     */
    protected Context mContext;
    private WeexView mWeexView;

    /**
     * Private so that creation goes through createBuilder, which rejects a null activity before
     * the constructor dereferences it.
     */
    private WeexBaseBuilder(Activity inActivity, Intent intent, JsApiHandlerFactory factory) {
        this.mContext = inActivity.getApplicationContext();
        this.mInActivity = inActivity;
        this.mIntent = intent;
        this.mParserFactory = factory;
        mTracer.traceState("createBuilderTime");
        mTracer.trace("webCreateBuilderTime", System.currentTimeMillis());
    }

    /**
     * checkNotNull throws NullPointerException with the given message; intent and parserFactory
     * are not checked.
     */
    public static WeexBaseBuilder createBuilder(Activity inActivity, Intent intent, JsApiHandlerFactory parserFactory) {
        Preconditions.checkNotNull(inActivity, "create WebViewBaseBuilder Error, activity Context is null");
        return new WeexBaseBuilder(inActivity, intent, parserFactory);
    }


    @Override
    public void preInitJsPluginEngine() {
        HybridManager.getInstance().preInitPluginEngine(mParserFactory, mInActivity);
    }

    @Override
    public void buildLayout() {
        WeexLog.i(TAG, "initLayout");
        if (mBuilderAdapter != null) {
            mBuilderAdapter.doBuildLayout();
        }
    }

    /**
     * beforeInitWebView and afterInitWebView bracket the view's creation. Adapters and proxies
     * stored earlier are applied here. A missing or non-positive width extra keeps the view's
     * default width. The result is always true.
     */
    @Override
    public boolean initWebView() {
        if (mBuilderAdapter != null) {
            mBuilderAdapter.beforeInitWebView();
        }
        WeexLog.i(TAG, "init weex view");
        String weexUrl = mIntent.getStringExtra("url");
        boolean hardLayer = mIntent.getBooleanExtra("use_hard_layer", false);

        // weexUrl is null when the extra is missing; loadUrl later falls back to reading the
        // intent again.
        mWeexView = new WeexView(mInActivity, weexUrl, hardLayer);
        mWeexView.setTracer(mTracer);
        if (mWeexAdapter != null) {
            mWeexView.setWeexAdapter(mWeexAdapter);
        }
        if (mBaseProxy != null) {
            mWeexView.setBaseProxyImpl(mBaseProxy);
        }
        if (mBusinessProxy != null) {
            mWeexView.setBusinessProxyImpl(mBusinessProxy);
        }
        int width = mIntent.getIntExtra("weex_width", 0);
        if (width > 0) {
            mWeexView.setViewWidth(width);
        }
        String pageName = mIntent.getStringExtra("pageName");
        mWeexView.setPageName(pageName);

        if (mBuilderAdapter != null) {
            mBuilderAdapter.afterInitWebView();
        }

        return true;
    }

    @Override
    public void composeView() {
        WeexLog.d(TAG, "composeView");
        if (mBuilderAdapter != null) {
            mBuilderAdapter.doComposeView();
        }
    }

    /**
     * With no plugin engine the view is left without one, so back key, activity results and
     * destroy skip engine handling.
     */
    @Override
    public void buildWebView() {
        IJsPluginEngine pluginEngine = HybridManager.getInstance().getEngine();
        WeexLog.d(TAG, "buildWeexView");
        if (pluginEngine == null) {
            WeexLog.d(TAG, "initWeexView error, pluginEngine is Null");
            return;
        }
        if (mWeexView != null) {
            mWeexView.setPluginEngine(pluginEngine);
        }
    }

    @Override
    public void onCreate() {

    }

    /**
     * Uses the view's current webUrl first and falls back to the intent's "url" extra; realLoadUrl
     * ignores an empty result.
     */
    @Override
    public void loadUrl() {
        WeexLog.i(TAG, "onWeexViewReady");
        String url = "";
        if (mWeexView != null) {
            url = mWeexView.webUrl;
        }
        if (TextUtils.isEmpty(url)) {
            url = mIntent.getStringExtra("url");
        }
        realLoadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        realLoadUrl(url);
    }

    /**
     * The url is trimmed and stored before loading, so getWebUrl returns the trimmed form; "  page
     * " is stored and loaded as "page".
     */
    private void realLoadUrl(String url) {
        if (TextUtils.isEmpty(url) || mWeexView == null) return;
        url = url.trim();
        setWebUrl(url);
        mWeexView.loadUrl(url);
    }

    @Override
    public IHybridView getHybridView() {
        return mWeexView;
    }

    @Override
    public IHybridBuilder trace(String key, long value) {
        mTracer.trace(key, value);
        return this;
    }

    @Override
    public int getResourceCount() {
        return 0;
    }

    @Override
    public ITracer getTracer() {
        return mTracer;
    }

    @Override
    public void onResume() {
        if (mWeexView != null) {
            mWeexView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mWeexView != null) {
            mWeexView.onPause();
        }
    }

    /**
     * The engine is told first, while the view is still live, and then the view is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mWeexView != null) {
            IJsPluginEngine pluginEngine = mWeexView.getPluginEngine();
            if (pluginEngine != null) {
                pluginEngine.onDestroy(mWeexView);
            }
            mWeexView.onDestroy();
        }
    }

    @Override
    public void finish() {

    }

    /**
     * Returns true only when the plugin engine exists and reports that it handled the event;
     * otherwise the caller keeps default back handling.
     */
    @Override
    public boolean onBackKey() {
        if (mWeexView != null) {
            Map<String, Object> param = new HashMap<String, Object>(1);
            param.put("target", 3);
            return mWeexView.getPluginEngine() != null
                    && mWeexView.getPluginEngine().handleEvent(mWeexView, mWeexView.getUrl(), 8, param);
        }
        return false;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart() {
        if (mWeexView != null) {
            mWeexView.onStart();
        }
    }

    @Override
    public void onStop() {
        if (mWeexView != null) {
            mWeexView.onStop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mWeexView != null && mWeexView.getPluginEngine() != null) {
            mWeexView.getPluginEngine().onActivityResult(mWeexView, requestCode, resultCode, data);
        }
    }

    /**
     * Must be called after initWebView, since mWeexView is used without a check. Prerender is
     * tested first, so a prerendered and cached view reports 4.
     */
    @Override
    public int getCoreState() {
        if (mWeexView.isPrerender()) {
            return 4;
        } else if (mWeexView.isWeexCache()) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * The director is created once and reused, so its step counter carries over. A later build
     * with a higher action resumes where the earlier one stopped.
     */
    @Override
    public IHybridBuilder build(int buildAction) {
        if (mDirector == null) {
            mDirector = new WeexDirector(this);
        }
        mDirector.construct(mIntent, buildAction);
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * An empty url is ignored. The stored extra is read by reload and by loadUrl() when the view
     * has no webUrl.
     */
    @Override
    public void setUrl(String url) {
        if (mIntent != null && !TextUtils.isEmpty(url)) {
            mIntent.putExtra("url", url);
        }
    }

    /**
     * Reloads from the intent's url, not from the view's current webUrl.
     */
    @Override
    public void reload() {
        if (mWeexView != null) {
            String url = mIntent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                mWeexView.reload(url);
            }
        }
    }

    @Override
    public void setWebUrl(String url) {
        if (mWeexView != null) {
            mWeexView.webUrl = url;
        }
    }

    @Override
    public String getWebUrl() {
        if (mWeexView != null) {
            return mWeexView.webUrl;
        }
        return "";
    }

    @Override
    public void setBuilderAdapter(IBuilderAdapter adapter) {
        this.mBuilderAdapter = adapter;
    }

    /**
     * Adapters that are not IWeexAdapter are ignored without notice.
     */
    @Override
    public void setWebAdapter(IHybridBaseAdapter adapter) {
        if (adapter instanceof IWeexAdapter) {
            this.mWeexAdapter = (IWeexAdapter) adapter;
            if (mWeexView != null) {
                mWeexView.setWeexAdapter(mWeexAdapter);
            }
        }
    }

    @Override
    public void setBaseUiProxy(HybridUiUtils.HybridBaseProxyInterface proxy) {
        this.mBaseProxy = proxy;
        if (mWeexView != null) {
            mWeexView.setBaseProxyImpl(mBaseProxy);
        }
    }

    @Override
    public void setBusinessUiProxy(HybridUiUtils.HybridBusinessProxyInterface proxy) {
        this.mBusinessProxy = proxy;
        if (mWeexView != null) {
            mWeexView.setBusinessProxyImpl(mBusinessProxy);
        }
    }

    /**
     * Unlike the proxies, the name is not stored: before the view exists it is dropped, and
     * initWebView uses the intent's pageName instead.
     */
    @Override
    public void setPageName(String pageName) {
        if (mWeexView != null) {
            mWeexView.setPageName(pageName);
        }
    }
}
