package com.tencent.hybrid.plugin.impl;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The "event" API: event.dispatchEvent({event, data, options: {echo, broadcast, domains}}) sends
 * an event to this page (echo, default true) and to the other open pages (broadcast, default
 * true) whose host is one of domains (this page's host when none is given).
 */
public class EventApiPlugin extends WebUiPlugin {
    private static final String TAG = "EventApiPlugin";
    private static final String BUSINESS_NAME = "event";

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

    @Override
    protected void doHandleJsRequest(IHybridView webView, JsApiParseResult result) {
        if (!(result instanceof JsBridgeParseResult)) return;
        JsBridgeParseResult parseResult = (JsBridgeParseResult) result;
        if (!"dispatchEvent".equals(parseResult.methodName)) {
            HybridLog.w(TAG, "no such method: " + parseResult.methodName);
            return;
        }
        JSONObject json = parseResult.jsonArguments();
        String event = json.optString("event");
        if (event.isEmpty()) {
            HybridLog.w(TAG, "dispatchEvent without an event name");
            return;
        }
        JSONObject options = json.optJSONObject("options");
        boolean echo = options == null || options.optBoolean("echo", true);
        boolean broadcast = options == null || options.optBoolean("broadcast", true);
        List<String> domains = new ArrayList<>();
        JSONArray array = options == null ? null : options.optJSONArray("domains");
        for (int i = 0; array != null && i < array.length(); i++) {
            domains.add(array.optString(i));
        }
        dispatchEvent(webView, event, json.optJSONObject("data"), echo, broadcast, domains);
    }
}
