/*
 * Holds one parsed jsbridge request: business name, method, decoded arguments, sequence number (-1
 * when absent) and the raw URL. jsonArguments reads the first argument as JSON. It gives an empty
 * object when args is null or empty, or when the text is not valid JSON.
 */
package com.tencent.hybrid.plugin.handler;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeParseResult extends JsApiParseResult {
    public String businessName = "";
    public String methodName = "";
    public String[] args;
    public long sn = -1;
    public String url = "";

    public JSONObject jsonArguments() {
        try {
            return ((args != null) && (args.length > 0)) ? new JSONObject(args[0]) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public String getNameSpace() {
        return businessName;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    public JsBridgeParseResult() {

    }
}
