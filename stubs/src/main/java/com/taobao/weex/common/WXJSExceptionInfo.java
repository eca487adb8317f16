// Stand-in for Weex's WXJSExceptionInfo: one JavaScript error of a page.
package com.taobao.weex.common;

import java.util.Map;

public class WXJSExceptionInfo {
    private final String instanceId;
    private final String bundleUrl;
    private final String errCode;
    private final String function;
    private final String exception;
    private final Map<String, String> extParams;
    /**
     * This stub fixes the version at "0"; Weex records its own SDK version here.
     */
    private final String weexVersion = "0";
    private final long time = System.currentTimeMillis();

    public WXJSExceptionInfo(String instanceId, String bundleUrl, String errCode, String function, String exception,
                             Map<String, String> extParams) {
        this.instanceId = instanceId;
        this.bundleUrl = bundleUrl;
        this.errCode = errCode;
        this.function = function;
        this.exception = exception;
        this.extParams = extParams;
    }

    public String getInstanceId() { return instanceId; }
    public String getBundleUrl() { return bundleUrl; }
    public String getErrCode() { return errCode; }
    public String getFunction() { return function; }
    public String getException() { return exception; }
    public Map<String, String> getExtParams() { return extParams; }
    public String getWeexVersion() { return weexVersion; }
    public long getTime() { return time; }

    @Override
    public String toString() {
        return "WXJSExceptionInfo{instanceId=" + instanceId + ", bundleUrl=" + bundleUrl + ", errCode=" + errCode
                + ", function=" + function + ", exception=" + exception + ", extParams=" + extParams + "}";
    }
}
