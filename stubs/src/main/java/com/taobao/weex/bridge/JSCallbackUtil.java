// Stand-in for Weex's JSCallbackUtil: reads the callback id of a SimpleJSCallback.
package com.taobao.weex.bridge;

public class JSCallbackUtil {
    public static String getCallbackId(SimpleJSCallback callback) {
        return callback.callbackId;
    }
}
