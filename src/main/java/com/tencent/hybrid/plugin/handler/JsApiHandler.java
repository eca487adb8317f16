/*
 * Defines the base for handlers that turn a JS request URL into a typed parse result and pass it
 * on to plugins. A concrete handler supplies the scheme, the URL parser and the two
 * handleParseResult overloads, and handleJsRequest always parses before it dispatches. Replies
 * find their JS callback either in the first argument's JSON or from the request's sequence
 * number. Subclasses reach plugins through mPluginEngine, which is set by bindJsPluginEngine.
 */
package com.tencent.hybrid.plugin.handler;

import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.IJsPluginEngine;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsApiHandler<T extends JsApiParseResult> {

    private static final String TAG = "JsApiHandler";
    protected IJsPluginEngine mPluginEngine;

    public abstract String getScheme();

    public void bindJsPluginEngine(IJsPluginEngine pluginEngine) {
        mPluginEngine = pluginEngine;
    }

    /**
     * 由上层的派发对象，把JS请求派发到具体的Handler，由Handler将自己相关的JS分发到JsPlugin对象
     */
    public boolean handleJsRequest(final IHybridView hybridView, String requestUrl, String callback) {
        JsApiParseResult parseResult = parseRequestUrl(requestUrl, callback);
        // Permission is checked per page URL, scheme, namespace and method. When it is denied, the
        // request is only logged and false is returned, so no plugin runs.
        if (HybridSdk.author().hasCommandRight(hybridView.getWebUrl(), getScheme(), parseResult.getNameSpace(), parseResult.getMethodName())) {
            return handleParseResult(hybridView, (T) parseResult);
        } else {
            HybridSdk.logger().e(TAG, parseResult.getNameSpace() + "." + parseResult.getMethodName() + " has no permission in page: " + hybridView.getWebUrl());
        }

        return false;
    }

    public boolean handleJsRequest(String webID, String requestUrl, String callBack)
    {
        // Unlike the view overload, this path performs no command-right check and passes the web
        // id straight to the subclass.
        JsApiParseResult parseResult = parseRequestUrl(requestUrl, callBack);
        return handleParseResult(webID, (T) parseResult);
    }
    /**
     * 根据JS请求的参数，构造对应的解析结果对象
     */
    protected abstract T parseRequestUrl(String requestUrl, String callBack);

    /**
     * 处理解析结果，派发请求到Plugin对象。
     */
    protected abstract boolean handleParseResult(IHybridView hybridView, T parseResult);
    protected abstract boolean handleParseResult(String webID, T parseResult);

    /**
     * 将处理的结果被回到JS的接口。
     */

    protected abstract void callJsByHybridId(String hybridId, T parseResult, String... params);

    protected void callJs(IHybridView hybridView, JsBridgeParseResult parseResult, String... params) {
        /**
         * 下面的callback逻辑，是一个容错
         * 1. 老的JsBridge请求以sn作为callback
         * 2. 对于新的Web端请求，callback的名字会被放到请求的JSON对象里
         */
        String callback = null;
        String[] args = parseResult.args;
        long sn = parseResult.sn;

        // A first argument that starts with '{' is read as JSON, and its callback field is used.
        // optString gives an empty string when the field is absent, so the sn fallback below still
        // applies. Example: args[0] = {"callback":"cb1"} gives cb1.
        if (args.length > 0 && args[0].startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                callback = jsonObject.optString("callback");
            } catch (JSONException e) {
                HybridLog.e(TAG, e.getMessage());
            }
        }

        // Older requests use the sequence number as their callback, and -1 means there is none.
        // With no JSON callback and sn 5, the callback becomes "5".
        if (TextUtils.isEmpty(callback) && sn != -1)
            callback = Long.toString(sn);

        // When neither source yields a callback, nothing is sent to the page.
        if (!TextUtils.isEmpty(callback)) {
            hybridView.callJs(callback, params);
        }
    }
}
