/*
 * Parses jsbridge URLs into JsBridgeParseResult objects and routes each one to the plugin named by
 * the URL's business segment. Requests that come with a view go through dispatchToPlugin, which
 * also reports timing to the view's tracer. Requests identified only by a hybrid id go through
 * dispatchByHybridId, which answers the page with a -2 result when no plugin takes the call. Both
 * look up the plugin in the engine's map first and otherwise ask the engine to create it.
 * respondJs resolves the callback the same way as the base callJs but delivers through
 * HybridManager by web id.
 */
package com.tencent.hybrid.plugin.handler;

import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.plugin.JsPlugin;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.tracer.JsApiInvokeRecord;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class JsBridgeHandler extends JsApiHandler<JsBridgeParseResult> {
    private static final String LOG_TAG = "JsBridgeHandler";
    private static final String SCHEME = "jsbridge";

    @Override
    public String getScheme() {
        return SCHEME;
    }

    @Override
    protected boolean handleParseResult(IHybridView hybridView, JsBridgeParseResult parseResult) {
        return dispatchToPlugin(hybridView, parseResult);
    }

    @Override
    protected boolean handleParseResult(String webID, JsBridgeParseResult parseResult) {
        return dispatchByHybridId(webID, parseResult);
    }

    @Override
    protected JsBridgeParseResult parseRequestUrl(String requestUrl, String callback) {
        return parseUrl(requestUrl, callback);
    }

    @Override
    protected void callJsByHybridId(String hybridId, JsBridgeParseResult parseResult, String... params) {
        respondJs(hybridId, parseResult, params);
    }

    /**
     * Two URL shapes are accepted: businessName/methodName?params#sn and
     * businessName/methodName/sn/arg/arg... Any failure sets resultCode to -2 and returns at once.
     * Fields not yet parsed keep their defaults, so args can still be null.
     */
    protected JsBridgeParseResult parseUrl(String requestUrl, String callback) {
        JsBridgeParseResult parseResult = new JsBridgeParseResult();
        LogInterface logInterface = HybridSdk.logger();
        parseResult.url = requestUrl;

        String[] items = (requestUrl + "/#").split("/");
        if (items.length < 5) {
            logInterface.w(LOG_TAG, "illegal jsBridge");
            parseResult.resultCode = -2;
            return parseResult;
        }

        parseResult.businessName = items[2];

        // Exactly five items means no slash follows the method segment, so the sn and the params
        // both sit inside items[3].
        if (items.length == 5) {
            // the sn, if any, follows '#'
            String[] subItems = items[3].split("#");
            if (subItems.length > 1) {
                try {
                    // The text after the first '#' is the sn, and a non-numeric value rejects the
                    // whole request.
                    parseResult.sn = Long.parseLong(subItems[1]);
                } catch (NumberFormatException e) {
                    logInterface.w(LOG_TAG, "illegal sn");
                    parseResult.resultCode = -2;
                    return parseResult;
                }
            }

            // parse params after '?', url should in format as jsbridge://businessName/methodName?param
            subItems = subItems[0].split("\\?");
            if (subItems.length > 1) {
                int i, length;
                // Each name=value pair keeps only its decoded value, in order, and the names are
                // dropped. A pair with no '=' becomes an empty string. Example: a=x%20y&b gives
                // ["x y", ""].
                parseResult.args = subItems[1].split("&");
                for (i = 0, length = parseResult.args.length; i < length; i++) {
                    int index = parseResult.args[i].indexOf('=');
                    if (index != -1) {
                        try {
                            parseResult.args[i] = URLDecoder.decode(parseResult.args[i].substring(index + 1));
                        } catch (IllegalArgumentException e) {
                            logInterface.w(LOG_TAG, "illegal param");
                            parseResult.resultCode = -2;
                            return parseResult;
                        }
                    } else {
                        parseResult.args[i] = "";
                    }
                }
            } else {
                parseResult.args = new String[0];
            }
            // After the split on '?', subItems[0] is the bare method name.
            parseResult.methodName = subItems[0];
        } else {
            // if items.length > 5, url should in format as jsbridge://businessName/methodName/sn/args
            parseResult.methodName = items[3];
            try {
                // Any failure to parse items[4] as a number, caught broadly, rejects the request.
                parseResult.sn = Long.parseLong(items[4]);
            } catch (Exception e) {
                logInterface.w(LOG_TAG, "illegal sn");
                parseResult.resultCode = -2;
                return parseResult;
            }
            parseResult.args = new String[items.length - 6];
            System.arraycopy(items, 5, parseResult.args, 0, parseResult.args.length);
            for (int i = 0, length = parseResult.args.length; i < length; i++) {
                try {
                    parseResult.args[i] = URLDecoder.decode(parseResult.args[i]);
                } catch (IllegalArgumentException e) {
                    logInterface.w(LOG_TAG, "illegal param");
                    parseResult.resultCode = -2;
                    return parseResult;
                }
            }
        }

        if (!TextUtils.isEmpty(callback))// 如果是新版JS接口请求，需要封装回调方法
        {
            try {
                // The callback is merged into a JSON first argument when there is one. Otherwise
                // all args are replaced by a single JSON object holding just the callback, which
                // discards any plain arguments. Example: args ["x"] with callback cb becomes
                // [{"callback":"cb"}].
                if (parseResult.args.length > 0 && parseResult.args[0].startsWith("{")) {
                    JSONObject mArguments = new JSONObject(parseResult.args[0]);
                    mArguments.put("callback", callback);
                    parseResult.args[0] = mArguments.toString();
                } else {
                    JSONObject mArguments = new JSONObject();
                    mArguments.put("callback", callback);
                    parseResult.args = new String[]{mArguments.toString()};
                }
            } catch (JSONException e) {
                // A JSON error is only logged, and args keep the value they had before this step.
                logInterface.e(LOG_TAG, e.getMessage());
            }
        }

        return parseResult;
    }

    /**
     * Every path returns true, even when the engine, the plugin map or the plugin is missing, so
     * the caller treats the request as consumed. Failures show only in the log and in the tracer.
     */
    protected boolean dispatchToPlugin(IHybridView hybridView, JsBridgeParseResult parseResult) {
        String businessName = parseResult.businessName;
        HybridLog.i(LOG_TAG, "calling " + parseResult.businessName + "." + parseResult.methodName);

        if (mPluginEngine == null) {
            HybridLog.w(LOG_TAG, "handleParseResult error, pluginEngine is null");
            return true;
        }

        // startTime is taken before the lookup, so each trace record's duration covers the lookup
        // and, on success, the plugin call as well.
        long startTime = System.currentTimeMillis();
        ITracer tracer = null;
        if(hybridView != null){
            tracer = hybridView.getTracer();
        }

        Map<String, JsPlugin> pluginHashMap = mPluginEngine.getPluginMap();
        if (null == pluginHashMap) {
            HybridLog.w(LOG_TAG, "handleParseResult error, pluginHashMap is null");
            if(tracer != null){
                tracer.traceJsApi(new JsApiInvokeRecord(parseResult.businessName, parseResult.methodName, System.currentTimeMillis() - startTime, "pluginHashMap is null"));
            }
            return true;
        }
        JsPlugin pluginObj = null;

        // A business name not yet in the map is handed to createPlugin, and a null result means no
        // plugin serves that name.
        if (pluginHashMap.containsKey(businessName)) {
            pluginObj = pluginHashMap.get(businessName);
        } else {
            pluginObj = mPluginEngine.createPlugin(businessName);
        }

        if (pluginObj == null) {
            HybridLog.e(LOG_TAG, "error business name");
            if(tracer != null){
                tracer.traceJsApi(new JsApiInvokeRecord(parseResult.businessName, parseResult.methodName, System.currentTimeMillis() - startTime, "not supported!"));
            }
            return true;
        }

        pluginObj.handleJsRequest(hybridView, parseResult);

        if(tracer != null){
            tracer.traceJsApi(new JsApiInvokeRecord(parseResult.businessName, parseResult.methodName, System.currentTimeMillis() - startTime, "success!"));
        }

        return true;
    }

    /**
     * Returns true only when the plugin reports that it handled the request. A missing engine or
     * an empty hybrid id returns false without any reply. A missing plugin, or a plugin that
     * returns false, gets the -2 error reply below.
     */
    protected boolean dispatchByHybridId(String hybridId, JsBridgeParseResult parseResult) {
        String businessName = parseResult.businessName;
        HybridLog.d(LOG_TAG, "calling " + parseResult.businessName + "." + parseResult.methodName);

        if (mPluginEngine == null) {
            HybridLog.e(LOG_TAG, "handleParseResult by hybrid id error, pluginEngine is null");
            return false;
        }
        if (TextUtils.isEmpty(hybridId)) {
            HybridLog.e(LOG_TAG, "handleParseResult by hybrid id error, hybrid id is null");
            return false;
        }
        Map<String, JsPlugin> pluginHashMap = mPluginEngine.getPluginMap();

        JsPlugin pluginObj = null;

        if (pluginHashMap.containsKey(businessName)) {
            pluginObj = pluginHashMap.get(businessName);
        } else {
            pluginObj = mPluginEngine.createPlugin(businessName);
        }

        if (pluginObj == null) {
            HybridLog.e(LOG_TAG, "error business name");
        } else {
            boolean isReturn = pluginObj.handleJsRequest(hybridId, parseResult);
            if (isReturn) {
                return true;
            }
        }

        // This is sent to the page's callback so the JS side learns the call was not served.
        String params = "{\"result\":-2, \"msg\":\"no such method or method no enable preload\"}";

        respondJs(hybridId, parseResult, params);

        return false;
    }

    /**
     * The callback comes from the callback field of a JSON first argument, or else from sn when it
     * is not -1. When neither is present, nothing is sent.
     */
    protected void respondJs(String webID, JsBridgeParseResult result, String... params) {
        String callback = null;
        String[] args = result.args;
        long sn = result.sn;

        if (args.length > 0 && args[0].startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                callback = jsonObject.optString("callback");
            } catch (JSONException e) {
                HybridLog.e(LOG_TAG, e.getMessage());
            }
        }

        if (TextUtils.isEmpty(callback) && sn != -1)
            callback = Long.toString(sn);

        if (!TextUtils.isEmpty(callback)) {
            HybridManager.getInstance().callJsById(webID, callback, params);
        }
    }
}
