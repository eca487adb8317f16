package com.tencent.hybrid.interfaces;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.hybrid.cookie.CookieChangedListener;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.tracer.ITracer;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A page that runs the JS bridge: a web view (CustomWebView) or a Weex view (WeexView). Plugins
 * reach the page, its URL, its callbacks and its lifecycle through this.
 */
public interface IHybridView {
    /** The sequence that numbers the views (web and Weex) of the process. */
    AtomicInteger number = new AtomicInteger(0);

    Context getContext();

    Context getRealContext();

    String getUrl();

    String getWebUrl();

    void setWebUrl(String url);

    String getWebId();

    int getSequence();

    String getPageName();

    void loadUrl(String url);

    void reload();

    void reload(String url);

    void callJs(String function, String... args);

    void callJsCallback(String callback);

    void callJsCallback(String callback, JSONObject data);

    void dispatchJsEvent(String eventName, String data, String options);

    void dispatchJsEvent(String eventName, JSONObject data, JSONObject options);

    boolean fireGlobalEventCallback(String msg);

    boolean fireGlobalEventCallback(String msg, Map<String, Object> params);

    String getGlobalEventCallback();

    void setGlobalEventCallback(String callback);

    String getJsCallback();

    void setJsCallback(String callback);

    String getOnCloseHandler();

    void setOnCloseHandler(String handler);

    void notifyJsPageClose();

    void notifyJsVisibilityChange(boolean visibility);

    IJsPluginEngine getPluginEngine();

    void setPluginEngine(IJsPluginEngine engine);

    ITracer getTracer();

    void setTracer(ITracer tracer);

    long getTraceTime(String key);

    void trace(String key, long value);

    HybridUiUtils.HybridBaseProxyInterface getBaseProxyImpl();

    HybridUiUtils.HybridBusinessProxyInterface getBusinessProxyImpl();

    CookieChangedListener getCookieChangedListener();

    void setCookieChangedListener(CookieChangedListener listener);

    /**
     * Sets the login cookies of url for this page; true when done.
     */
    boolean getKey(IHybridView webView, String url, Map<String, Object> keys, Intent intent);

    /**
     * Clears the login cookies; true when done.
     */
    boolean logout();

    View getCustomView();

    int[] getWebPVersion();

    String getWebPDecodeType();

    boolean getVisible();

    boolean inOverScroll();

    boolean onRefresh();

    void setViewWidth(int width);

    boolean isFirstLoad();

    boolean isDestroyed();

    boolean isPaused();

    boolean isResume();

    void onPageShow();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
