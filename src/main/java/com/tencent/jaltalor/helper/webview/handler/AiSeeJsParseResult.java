/*
 * Parsed form of an aisee call: the namespace and method used for dispatch, positional args, sn
 * (-1 when absent) and the raw url.
 */
package com.tencent.jaltalor.helper.webview.handler;

import com.tencent.hybrid.plugin.handler.JsApiParseResult;

public class AiSeeJsParseResult extends JsApiParseResult {
    public String businessName = "";
    public String methodName = "";
    public String[] args;
    public long sn = -1;
    public String url = "";

    @Override
    public String getNameSpace() {
        return businessName;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }
}
