/*
 * JS bridge plugin for the "ui" namespace. Based on the method name, doHandleJsBridgeRequest
 * either shows args "text" as a long toast or passes args and callback to openUrl. Any other
 * method name is ignored.
 */
package com.tencent.hybrid.plugin.impl;

import android.content.Context;
import android.widget.Toast;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.JsBridgeUiPlugin;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;

import org.json.JSONObject;

/**
 *  hybrid的ui api
 */
public class UiApiPlugin extends JsBridgeUiPlugin {

    public static final String NAMESPACE = "ui";
    
    protected static final String METHOD_OPEN_URL = "openUrl";
    protected static final String METHOD_SHOW_TIPS = "showTips";
    
    @Override
    protected void doHandleJsBridgeRequest(IHybridView webView, JsBridgeParseResult result) {
        JSONObject args = result.jsonArguments();
        // optString returns an empty string when "callback" is absent; only openUrl receives the
        // callback.
        String callback = args.optString("callback");
        
        if (METHOD_SHOW_TIPS.equals(result.methodName)) {
            showTips(args);
        } else if (METHOD_OPEN_URL.equals(result.methodName)) {
            openUrl(args, callback);
        }
    }
    
    protected void showTips(JSONObject args) {
        // A missing "text" yields an empty string, so an empty toast is shown. No toast appears
        // when the runtime has no context.
        String text = args.optString("text");
        Context context = mRuntime.getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
    
    protected void openUrl(JSONObject args, String callback) {
        
    }

    @Override
    public String getBusinessName() {
        return NAMESPACE;
    }

}
