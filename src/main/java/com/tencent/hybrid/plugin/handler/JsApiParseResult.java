package com.tencent.hybrid.plugin.handler;

/**
 * What a JsApiHandler reads out of one JS request: the namespace and method it names, and how the
 * parse went (resultCode 0 is fine, a negative code is a bad request).
 */
public abstract class JsApiParseResult {
    public int resultCode = 0;

    public abstract String getNameSpace();

    public abstract String getMethodName();
}
