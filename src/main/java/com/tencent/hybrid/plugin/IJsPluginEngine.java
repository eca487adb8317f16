/*
 * Declares the contract for an engine that owns a set of JavaScript plugins. It routes JS bridge
 * URLs to handlers, fans page and lifecycle events out to plugins, and ties them to a context,
 * fragment and web view. Most request and event calls come in two forms: one takes the view itself
 * and the other takes a string entity id.
 */
package com.tencent.hybrid.plugin;

import android.content.Context;
import android.content.Intent;

import com.tencent.hybrid.interfaces.IHybridView;

import java.util.Map;

public interface IJsPluginEngine {

    JsPlugin createPlugin(final String plugin);

    boolean handleJsRequest(IHybridView view, String url);

    boolean handleJsRequest(IHybridView view, String url, String callback);

    boolean handleJsRequest(String entityId, String url);

    boolean handleJsRequest(String entityId, String url, String callback);

    /**
     * The Map overloads report whether some plugin consumed the event, while the three-argument
     * overloads return an Object result instead.
     */
    boolean handleEvent(IHybridView view, String event, int eventType, Map<String, Object> data);

    Object handleEvent(IHybridView view, String event, int eventType);

    Object handleEvent(String entityId, String event, int eventType);

    boolean handleEvent(String entityId, String event, int eventType, Map<String, Object> data);

    boolean handleError(IHybridView view, String url, int eventType, int errorCode);

    boolean handleBeforeLoad(IHybridView view, Map<String, Object> data);

    void onDestroy(IHybridView view);

    Map<String, JsPlugin> getPluginMap();

    void bindFragment(Object fragment);

    void onPluginRuntimeReady(Context context);

    void onActivityResult(IHybridView view, int requestCode, int resultCode, Intent data);

    boolean judgeSchemeAvailable(IHybridView view, String url);

    void onWebViewCreate(IHybridView view);
}
