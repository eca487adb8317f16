/*
 * Handles "sonic" bridge requests. getDiffData hands the page's callback to the view's Sonic
 * session, so the page receives diff data once the session calls back. preload asks the shared
 * Sonic engine to create a session for a URL ahead of time. Both read a JSON object from the first
 * argument, and a missing view, missing arguments or a JSON error ends the request without any
 * reply to the page.
 */
package com.tencent.vas.component.webview.plugin;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;
import com.tencent.hybrid.plugin.impl.WebUiPlugin;
import com.tencent.hybrid.utils.Util;
import com.tencent.sonic.sdk.SonicDiffDataCallback;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.WebViewManager;
import com.tencent.vas.component.webview.sonic.SonicSessionClientImpl;
import com.tencent.vas.component.webview.ui.CustomWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理 sonic 业务的 JS 请求
 */
public class SonicApiPlugin extends WebUiPlugin {
    public static final String BUSINESS_NAME = "sonic";

    /*
    JSBridge的methodName
 */
    private static final String METHOD_NAME_GET_DIFF_DATA = "getDiffData";
    private static final String METHOD_NAME_PRELOAD = "preload";
    /**
     * Log TAG
     */
    private static final String TAG = "SonicImpl_" + "ApiPlugin";

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void doHandleJsRequest(IHybridView webView, JsApiParseResult result) {
        // Non-bridge results, other businesses and methods other than the two names are ignored
        // without a reply.
        if (!(result instanceof JsBridgeParseResult)) {
            return;
        }

        JsBridgeParseResult jsBridgeParseResult = (JsBridgeParseResult)result;
        if (BUSINESS_NAME.equals(jsBridgeParseResult.businessName)) {
            if (METHOD_NAME_GET_DIFF_DATA.equals(jsBridgeParseResult.methodName)) {
                doHandleJsRequest_GetDiffData(webView, jsBridgeParseResult.args);
            } else if (METHOD_NAME_PRELOAD.equals(jsBridgeParseResult.methodName)) {
                doHandleJsRequest_Preload(webView, jsBridgeParseResult.args);
            }
        }
    }

    private void doHandleJsRequest_GetDiffData(final IHybridView webView, String[] args) {
        // getDiffData needs a CustomWebView because only it exposes the Sonic session client;
        // anything else returns silently.
        if (webView == null
                || args == null || args.length <= 0
                || !(webView instanceof CustomWebView)) {
            return;
        }
        SonicSessionClientImpl sonicSessionClient = ((CustomWebView)webView).getSonicSessionClient();
        if (sonicSessionClient == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(args[0]);
            // getString throws when "callback" is missing, so such a request is logged and dropped
            // instead of calling back with an empty id.
            final String callbackId = jsonObject.getString("callback");
            // The reply is deferred: the session invokes this callback, and only then is the diff
            // data, converted by Util.toJsString, sent to the callback id; webView and callbackId
            // are final so the anonymous class can capture them.
            sonicSessionClient.getSession().onWebReady(new SonicDiffDataCallback() {
                @Override
                public void callback(String diffDataStr) {
                    webView.callJs(callbackId, Util.toJsString(diffDataStr));
                }
            });
        } catch (JSONException e) {
            WebViewLog.i(TAG, "doHandleJsRequest_GetDiffData error:" + e.getMessage());
        }
    }

    private void doHandleJsRequest_Preload(IHybridView webView, String[] args) {
        // Preload accepts any view type, since it uses the engine from WebViewManager rather than
        // the view's own session.
        if (webView == null
                || args == null || args.length <= 0) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(args[0]);
            // A missing url throws and is logged; otherwise the session is created with a default
            // config from an empty builder, and the page gets no reply either way.
            String url = jsonObject.getString("url");
            WebViewManager.getInstance().getSonicEngine().preCreateSession(url, new SonicSessionConfig.Builder().build());
        } catch (JSONException e) {
            WebViewLog.i(TAG, "doHandleJsRequest_GetDiffData error:" + e.getMessage());
        }
    }

    /**
     * 获取当前插件能够处理的业务名
     */
    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
