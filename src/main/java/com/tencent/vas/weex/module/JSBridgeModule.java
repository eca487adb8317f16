/*
 * Routes a scheme string sent from a Weex page to native handling. The call first finds the
 * WeexView for the calling instance and takes the callback id when the callback is a
 * SimpleJSCallback. With no view, only the global plugin engine may handle the request by instance
 * id. With a view, handlers are tried in order: the view's plugin engine as a JS API call, then
 * the view's URL override, then either a system ACTION_VIEW intent for schemes other than file,
 * data and http(s), or a plugin-engine event for those four. A separate JS method forwards named
 * events to global event listeners.
 */
package com.tencent.vas.weex.module;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.JSCallbackUtil;
import com.taobao.weex.bridge.SimpleJSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.hybrid.utils.Util;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.WeexManager;
import com.tencent.vas.weex.view.WeexView;

import java.util.Map;

public class JSBridgeModule extends WXModule {
    private static final String TAG = "JSBridgeModule";

    @JSMethod
    public void call(final String scheme, JSCallback jsCallback, Map<String, Object> options) {
        if (TextUtils.isEmpty(scheme)) {
            WeexLog.w(TAG, "call native method failed, scheme is empty");
            return;
        }
        String instanceId = mWXSDKInstance.getInstanceId();
        final WeexView weexView = WeexManager.getInstance().getWeexViewByInstanceId(instanceId);
        WeexLog.i(TAG, "call weex method, scheme:" + Util.filterKeyForLog(scheme));

        // jsCallback不是SimpleJSCallback时callbackId为空
        String callbackId = "";
        // Other callback types leave the id empty, so handlers get no id to answer through.
        if (jsCallback instanceof SimpleJSCallback) {
            callbackId = JSCallbackUtil.getCallbackId((SimpleJSCallback) jsCallback);
        }
        WeexLog.i(TAG, "call weex method, callbackId:" + callbackId);

        if (weexView == null) {
            WeexLog.w(TAG, "call native method failed, weex view not exist, try call by weex id");
            //weexview不存在, 尝试插件引擎的weex jsapi处理
            IJsPluginEngine pluginEngine = HybridManager.getInstance().getEngine();
            // If no engine exists or it declines the request, the call ends silently and nothing
            // answers the page.
            if (pluginEngine != null && pluginEngine.handleJsRequest(instanceId, scheme, callbackId)) {
                WeexLog.i(TAG, "jsApi handle by weex id");
            }
        } else {
            // 优先用jsapi处理，不消费的情况下再尝试url拦截
            if (scheme.startsWith("http://") || scheme.startsWith("https://")) {
                // An http(s) scheme is recorded on the view as its web URL before any handler
                // runs.
                weexView.webUrl = scheme;
                weexView.prefFirstLoadTag = false;
            }
            try {
                IJsPluginEngine pluginEngine = weexView.getPluginEngine();
                //call jsApi
                if (pluginEngine != null && pluginEngine.handleJsRequest(weexView, scheme, callbackId)) {
                    if (HybridSdk.sIsJsApiDebuggable) {
                        final Context appContext = weexView.getContext().getApplicationContext();
                        weexView.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(appContext, "call jsApi, scheme:" + scheme, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    return;
                }
                // If the view's URL interception consumes the scheme, routing stops and no intent
                // or event follows.
                if (weexView.shouldOverrideUrlLoading(scheme)) {
                    return;
                }
                // file/data/http(s)交给插件引擎处理，其他scheme通过系统intent跳转
                if (!(scheme.startsWith("file://") || scheme.startsWith("data:")
                        || scheme.startsWith("http://") || scheme.startsWith("https://"))) {
                    final Uri uri = Uri.parse(scheme);
                    // External apps are launched only while the view is resumed; otherwise the
                    // scheme is dropped.
                    if (weexView.isResume()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK lets the view's context start the activity without needing to
                        // be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            weexView.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            WeexLog.e(TAG, "startActivity error:" + e.getMessage());
                        }
                    }
                } else {
                    if (pluginEngine != null) {
                        pluginEngine.handleEvent(weexView, scheme, 10, null);
                    }
                }
            } catch (RuntimeException e) {
                WeexLog.e(TAG, Util.getStackTraceString(e));
            }
        }
    }

    @JSMethod
    public void callEvent(String eventName, Map<String, Object> params) {
        mWXSDKInstance.fireGlobalEventCallback(eventName, params);
    }
}
