/*
 * Forwards JS console output to WeexLog under one tag at the matching level, and writes null
 * messages as the text "null". The log method writes at warning level. When console log events are
 * enabled and the instance has a WeexView, log also sends the message to that view's plugin engine
 * as an event that carries the page URL and a warning-level LogMessage.
 */
package com.tencent.vas.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.tracer.LogMessage;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.WeexManager;
import com.tencent.vas.weex.view.WeexView;

import java.util.HashMap;
import java.util.Map;

/**
 * 在JS中打印console.log的日志
 */
public class LogModule extends WXModule {
    private static final String TAG = "WEEX_LOG";

    @JSMethod
    public void v(String msg) {
        WeexLog.v(TAG, msg == null ? "null" : msg);
    }

    @JSMethod
    public void i(String msg) {
        WeexLog.i(TAG, msg == null ? "null" : msg);
    }

    @JSMethod
    public void d(String msg) {
        WeexLog.d(TAG, msg == null ? "null" : msg);
    }

    @JSMethod
    public void e(String msg) {
        WeexLog.e(TAG, msg == null ? "null" : msg);
    }

    @JSMethod
    public void w(String msg) {
        WeexLog.w(TAG, msg == null ? "null" : msg);
    }

    @JSMethod
    public void log(String msg) {
        String log = msg == null ? "null" : msg;
        WeexLog.w(TAG, log);
        if (HybridSdk.enableConsoleLogEvent) {
            WeexView weexView = WeexManager.getInstance().getWeexViewByInstanceId(mWXSDKInstance.getInstanceId());
            if (weexView != null) {
                Map<String, Object> params = new HashMap<>(1);
                // The event carries the caller's raw message, not the null-replaced text that was
                // logged.
                params.put("consoleLog", new LogMessage(LogMessage.LogLevel.WARNING.ordinal(), msg));
                weexView.getPluginEngine().handleEvent(weexView, weexView.getUrl(), 21, params);
            }
        }
    }
}
