/*
 * Wraps a real IHybridBuilder obtained from a HybridBuilderFactory and forwards almost every
 * builder and lifecycle call to it unchanged, so a subclass can sit in front of the real builder.
 * At construction the proxy registers itself as the wrapped builder's IBuilderAdapter, which lets
 * the wrapped builder call back into the subclass's init and layout hooks during the build steps.
 * Optional UI operations are passed on only when the wrapped builder also implements
 * HybridUiMethodInterface. Login and logout notices become plugin-engine events on the main
 * thread, reaching it through a Handler when they arrive on another thread.
 */
package com.tencent.hybrid.builder;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.hybrid.cookie.ILogin;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.tracer.ITracer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * WebViewbuilder的封装代理类
 *
 */
public abstract class HybridProxyBuilder implements IBuilderAdapter, IHybridBuilder, ILogin, HybridUiUtils.HybridUiMethodInterface {
    public static final String TAG = "WebViewBaseBuilder";
    /**
     * The builder every call is delegated to; it is set once in the constructor and never
     * replaced, though its adapter can be.
     */
    protected final IHybridBuilder mRealBuilder;

    /**
     * Passes null as the JsApiHandlerFactory to the factory. Registering this object as the
     * adapter means the IBuilderAdapter hooks that a concrete subclass implements are the ones the
     * wrapped builder calls.
     */
    public HybridProxyBuilder(Context context, Intent intent, HybridBuilderFactory builderFactory, int builderType) {
        mRealBuilder = builderFactory.build(context, intent, null, builderType);
        mRealBuilder.setBuilderAdapter(this);
    }

    /**
     * Replacing the adapter here swaps out the proxy registered by the constructor, so the
     * subclass's IBuilderAdapter hooks stop being called by the wrapped builder.
     */
    public void setBuilderAdapter(IBuilderAdapter adapter) {
        mRealBuilder.setBuilderAdapter(adapter);
    }

    public void setWebAdapter(IHybridBaseAdapter adapter) {
        mRealBuilder.setWebAdapter(adapter);
    }

    public final void preInitJsPluginEngine() {
        this.mRealBuilder.preInitJsPluginEngine();
    }

    public boolean initWebView() {
        return mRealBuilder.initWebView();
    }

    public void buildLayout() {
        mRealBuilder.buildLayout();
    }

    public void onFirstScreen() {

    }

    public void composeView() {
        mRealBuilder.composeView();
    }

    public void buildWebView() {
        mRealBuilder.buildWebView();
    }

    public void loadUrl() {
        mRealBuilder.loadUrl();
    }

    public void loadUrl(String url) {
        mRealBuilder.loadUrl(url);
    }

    public IHybridView getHybridView() {
        return mRealBuilder.getHybridView();
    }

    /**
     * Returns the proxy rather than the wrapped builder's return value, so chained calls keep
     * passing through this object; build below does the same.
     */
    public IHybridBuilder trace(String url, long startOpenTime) {
        mRealBuilder.trace(url, startOpenTime);
        return this;
    }

    public void setBaseUiProxy(HybridUiUtils.HybridBaseProxyInterface proxyInterface) {
        this.mRealBuilder.setBaseUiProxy(proxyInterface);
    }

    public void setBusinessUiProxy(HybridUiUtils.HybridBusinessProxyInterface proxyInterface) {
        this.mRealBuilder.setBusinessUiProxy(proxyInterface);
    }

    public ITracer getTracer() {
        return mRealBuilder.getTracer();
    }

    public void onCreate() {
        mRealBuilder.onCreate();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onResume() {
        mRealBuilder.onResume();
    }

    public void onPause() {
        mRealBuilder.onPause();
    }

    public void onDestroy() {
        mRealBuilder.onDestroy();
    }

    public void onBackPressed() {
        mRealBuilder.onBackPressed();
    }

    public boolean onBackKey() {
        return mRealBuilder.onBackKey();
    }

    public void onSaveInstanceState(Bundle outState) {
        mRealBuilder.onSaveInstanceState(outState);
    }

    public void onStop() {
        mRealBuilder.onStop();
    }

    public void onStart() {
        mRealBuilder.onStart();
    }

    public void finish() {
        mRealBuilder.finish();
    }

    public void onNewIntent(Intent intent) {
        mRealBuilder.onNewIntent(intent);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        mRealBuilder.onActivityResult(requestCode, resultCode, data);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        mRealBuilder.onWindowFocusChanged(hasFocus);
    }

    public void setPageName(String name) {
        mRealBuilder.setPageName(name);
    }

    public int getResourceCount() {
        return mRealBuilder.getResourceCount();
    }

    public int getCoreState() {
        return mRealBuilder.getCoreState();
    }

    public IHybridBuilder build(int builderType) {
        mRealBuilder.build(builderType);
        return this;
    }

    public void setUrl(String url) {
        mRealBuilder.setUrl(url);
    }

    public void reload() {
        mRealBuilder.reload();
    }

    public void setWebUrl(String webUrl) {
        mRealBuilder.setWebUrl(webUrl);
    }

    public String getWebUrl() {
        return mRealBuilder.getWebUrl();
    }

    /**
     * When the wrapped builder lacks HybridUiMethodInterface, this and the UI methods below do
     * nothing, and isFullScreen reports false.
     */
    public void setBottomBarVisible(boolean ifVisible) {
        if (mRealBuilder instanceof HybridUiUtils.HybridUiMethodInterface) {
            ((HybridUiUtils.HybridUiMethodInterface) mRealBuilder).setBottomBarVisible(ifVisible);
        }
    }

    public boolean isFullScreen() {
        return mRealBuilder instanceof HybridUiUtils.HybridUiMethodInterface
                && ((HybridUiUtils.HybridUiMethodInterface) mRealBuilder).isFullScreen();
    }

    public void pullInput(int type, Object obj, String js) {
        if (mRealBuilder instanceof HybridUiUtils.HybridUiMethodInterface) {
            ((HybridUiUtils.HybridUiMethodInterface) mRealBuilder).pullInput(type, obj, js);
        }
    }

    public void longClickPopMenu(boolean isLongClickPopMenu) {
        if (mRealBuilder instanceof HybridUiUtils.HybridUiMethodInterface) {
            ((HybridUiUtils.HybridUiMethodInterface) mRealBuilder).longClickPopMenu(isLongClickPopMenu);
        }
    }

    /**
     * Delivers the login result to the view's plugin engine as event 14, with a map whose "result"
     * entry holds errorCode. Off the main thread the view is held weakly and the work is posted to
     * the main looper, so a view collected before the post runs gets no event; a null view or
     * engine is skipped on either path.
     */
    @Override
    public void onLoginFinished(final IHybridView webView, final int errorCode) {
        // Compares loopers by identity; on a thread with no looper myLooper returns null, which
        // also takes this branch.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (webView != null) {
                final WeakReference<IHybridView> weakTargetView = new WeakReference<>(webView);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (weakTargetView.get() != null) {
                            IHybridView realWebView = weakTargetView.get();
                            IJsPluginEngine engine = realWebView.getPluginEngine();
                            if (engine != null) {
                                Map<String, Object> msg = new HashMap<>();
                                msg.put("result", errorCode);
                                engine.handleEvent(realWebView, realWebView.getUrl(), 14, msg);
                            }
                        }
                    }
                });
            }
            // Returns so the event is not delivered twice; the posted runnable does the delivery.
            return;
        }
        if (null == webView) {
            return;
        }

        IJsPluginEngine jsPluginGroup = webView.getPluginEngine();
        if (jsPluginGroup != null) {
            Map<String, Object> msg = new HashMap<>();
            msg.put("result", errorCode);
            jsPluginGroup.handleEvent(webView, webView.getUrl(), 14, msg);
        }
    }

    /**
     * Same threading and null handling as onLoginFinished, but sends event 15 with no payload map.
     */
    @Override
    public void onLogout(final IHybridView webView) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (webView != null) {
                final WeakReference<IHybridView> weakTargetView = new WeakReference<>(webView);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (weakTargetView.get() != null) {
                            IHybridView realWebView = weakTargetView.get();
                            IJsPluginEngine engine = realWebView.getPluginEngine();
                            if (engine != null) {
                                engine.handleEvent(realWebView, realWebView.getUrl(), 15, null);
                            }
                        }
                    }
                });
            }
            return;
        }
        if (null == webView) {
            return;
        }

        IJsPluginEngine jsPluginGroup = webView.getPluginEngine();
        if (jsPluginGroup != null) {
            jsPluginGroup.handleEvent(webView, webView.getUrl(), 15, null);
        }
    }

    /**
     * Reads the page address from the intent: the BUNDLE_KEY extra for the weex builder type, and
     * the "url" extra for any other type. A null intent gives an empty string, while a missing
     * extra gives null, since getStringExtra returns null when the key is absent.
     */
    public static String getCurrentUrl(int type, Intent intent) {
        if (intent == null) {
            return "";
        }
        if (type == HybridBuilderFactory.BUILDER_TYPE_WEEX) {
            return intent.getStringExtra(HybridBuilderFactory.BUNDLE_KEY);
        }
        return intent.getStringExtra("url");
    }
}
