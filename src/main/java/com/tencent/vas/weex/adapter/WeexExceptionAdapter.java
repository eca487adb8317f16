/*
 * Logs every JavaScript exception that Weex reports at error level, using the exception's
 * toString. A null exception is logged with a fixed message instead.
 */
package com.tencent.vas.weex.adapter;

import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.common.WXJSExceptionInfo;
import com.tencent.vas.weex.WeexLog;

public class WeexExceptionAdapter implements IWXJSExceptionAdapter {

    private static final String TAG = "WeexException";

    @Override
    public void onJSException(WXJSExceptionInfo exception) {
        if (exception != null) {
            WeexLog.e(TAG, exception.toString());
        } else {
            WeexLog.e(TAG, "jsException unkonwn");
        }
    }
}
