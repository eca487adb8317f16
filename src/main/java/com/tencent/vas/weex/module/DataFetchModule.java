/*
 * Exposes a JS method that returns one named value to the Weex page through its callback. The name
 * "cookie" returns the cookie for the instance's bundle URL, and "userAgent" returns the app's
 * user agent. Each call answers with a map whose result code is 0 on success, -1 for an empty
 * name, -2 for an unknown name and -3 when the bundle URL is empty. Successful answers carry data,
 * and the -2 and -3 failures carry a message; the -1 answer has no message.
 */
package com.tencent.vas.weex.module;

import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.hybrid.HybridSdk;
import com.tencent.vas.weex.WeexLog;

import java.util.HashMap;
import java.util.Map;

public class DataFetchModule extends WXModule {
    private static final String TAG = "DataFetchModule";
    private static final String COOKIE_NAME = "cookie";
    private static final String UA_NAME = "userAgent";

    @JSMethod
    public void fetch(String name, JSCallback callback) {
        WeexLog.i(TAG, "fetch data:" + name + " , begin");
        // With no instance, the method returns without invoking the callback, so the page gets no
        // answer.
        if (mWXSDKInstance == null) {
            WeexLog.w(TAG, "fetch data failed, instance has onDestroy");
            return;
        }

        String url = mWXSDKInstance.getBundleUrl();
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(name)) {
            if (TextUtils.equals(COOKIE_NAME, name)) {
                if (!TextUtils.isEmpty(url)) {
                    // The cookie is looked up for the page's own bundle URL, not a URL supplied by
                    // the caller.
                    String data = HybridSdk.author().getCookie(url);
                    params.put("result", 0);
                    params.put("data", data);
                    WeexLog.i(TAG, "fetch data:" + name + ", success");
                    callback.invoke(params);
                } else {// url是empty
                    params.put("result", -3);
                    params.put("message", "empty url");
                    WeexLog.w(TAG, "fetch data:" + name + ", err:empty url");
                    callback.invoke(params);
                }
            } else if (TextUtils.equals(UA_NAME, name)) {
                String data = HybridSdk.appSettings().getUserAgent();
                params.put("result", 0);
                params.put("data", data);
                WeexLog.i(TAG, "fetch data:" + name + ", success");
                callback.invoke(params);
            } else {// name未知
                params.put("result", -2);
                params.put("message", "unknown data name");
                WeexLog.w(TAG, "fetch data:" + name + ", err:unknown data name");
                callback.invoke(params);
            }
        } else {// name为空
            params.put("result", -1);
            WeexLog.i(TAG, "fetch data:" + name + ", err:unknown");
            callback.invoke(params);
        }
    }
}
