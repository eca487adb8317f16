/*
 * Handles requests that the bridge has already parsed. It picks a getter by method name and sends
 * that getter's string answer to the JS function named by the request's callback argument.
 */
package com.tencent.hybrid.plugin.impl;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;
import com.tencent.hybrid.utils.NetworkUtil;
import com.tencent.hybrid.utils.SystemUtil;

/**
 * The "device" API: device.getDeviceInfo, device.getClientInfo and device.getNetworkInfo answer the
 * request's callback with the facts SystemUtil and NetworkUtil give.
 */
public class DeviceApiPlugin extends WebUiPlugin {
    private static final String TAG = "DeviceApiPlugin";
    private static final String BUSINESS_NAME = "device";

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

    @Override
    protected void doHandleJsRequest(IHybridView webView, JsApiParseResult result) {
        if (!(result instanceof JsBridgeParseResult)) return;
        JsBridgeParseResult parseResult = (JsBridgeParseResult) result;
        // optString gives "" when the callback is absent; the answer is still computed but never
        // sent.
        String callback = parseResult.jsonArguments().optString(KEY_CALLBACK);
        String answer;
        if ("getDeviceInfo".equals(parseResult.methodName)) {
            answer = SystemUtil.getDeviceInfo(webView.getRealContext());
        } else if ("getClientInfo".equals(parseResult.methodName)) {
            answer = SystemUtil.getClientInfo(webView.getRealContext());
        } else if ("getNetworkInfo".equals(parseResult.methodName)) {
            // NetworkUtil returns a JSONObject, which is turned into a string here so that every
            // branch hands callJs a string.
            answer = NetworkUtil.getNetworkInfo(webView.getRealContext()).toString();
        } else {
            // An unknown method only logs and returns before any callback, so the page gets no
            // reply at all.
            HybridLog.w(TAG, "no such method: " + parseResult.methodName);
            return;
        }
        if (!callback.isEmpty()) callJs(webView, callback, answer);
    }
}
