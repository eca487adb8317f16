package com.tencent.jaltalor.helper.webview.handler;

import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.plugin.JsPlugin;
import com.tencent.hybrid.plugin.handler.JsApiHandler;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.tracer.ITracer;
import com.tencent.hybrid.tracer.JsApiInvokeRecord;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理 egameapi 协议的 js 调用
 */
class MiniGameJsHandler extends JsApiHandler {

    private static final String SCHEME = "egameapi";

    private static final String TAG = "MiniGameJsHandler";

    /**
     * This overload and the two below cast without checking, so a JsApiParseResult of another type
     * throws ClassCastException.
     */
    @Override
    protected void callJsByHybridId(String hybridId, JsApiParseResult parseResult, String[] args) {
        callJsWithHybridId(hybridId, (MiniGameJsParseResult)parseResult, args);
    }

    @Override
    protected boolean handleParseResult(IHybridView hybridView, JsApiParseResult parseResult) {
        return handleParseResultForView(hybridView, (MiniGameJsParseResult) parseResult);
    }

    @Override
    protected boolean handleParseResult(String hybridId, JsApiParseResult parseResult) {
        return handleParseResultByHybridId(hybridId, (MiniGameJsParseResult) parseResult);
    }

    @Override
    protected JsApiParseResult parseRequestUrl(String requestUrl, String callback) {
        return parseJsUrl(requestUrl, callback);
    }



    /**
     * Appends /# and then splits without a limit. The final # piece is never empty, so empty
     * pieces inside the URL survive the split. That extra piece is why the counts below are 5 and
     * length - 6. Each failure sets resultCode to -2 and returns at once.
     */
    protected MiniGameJsParseResult parseJsUrl(String requestUrl, String callback) {
        MiniGameJsParseResult parseResult = new MiniGameJsParseResult();
        LogInterface logger = HybridSdk.logger();
        // 原始路径
        parseResult.url = requestUrl;
        requestUrl += "/#";
        String[] split = requestUrl.split("/");
        // 分割失败的话是异常路径
        if (split.length < 5) {
            logger.w(TAG, "illegal jsBridge");
            parseResult.resultCode = -2;
            return parseResult;
        }
        // [0]是egameapi:, [1]是 "",[2]是业务名
        parseResult.businessName = split[2];
        // 判断是callback 取 GET 参数还 是 h5 客户端异步回调
        if (split.length == 5) {
            String[] actions = split[3].split("#");
            // [0]是method?param或者method，[1]是sn
            if (actions.length > 1) {
                try {
                    parseResult.sn = Long.parseLong(actions[1]);
                } catch (NumberFormatException e) {
                    logger.w(TAG, "illegal sn");
                    parseResult.resultCode = -2;
                    return parseResult;
                }
            }
            // 分离method和参数, [0]是method, [1]是param
            String[] m = actions[0].split("\\?");
            // 分离参数
            if (m.length > 1) {
                // Parameter names are dropped. Each name=value keeps only its decoded value, cut
                // at the first =, and a piece with no = becomes an empty string.
                parseResult.args = m[1].split("&");
                int length = parseResult.args.length;
                for (int i = 0; i < length; i++) {
                    int spi = parseResult.args[i].indexOf('=');
                    if (spi != -1) {
                        try {
                            // A malformed escape such as %G1 makes decode throw, which ends
                            // parsing with -2.
                            parseResult.args[i] = URLDecoder.decode(parseResult.args[i].substring(spi + 1));
                        } catch (IllegalArgumentException e) {
                            logger.w(TAG, "illegal param");
                            parseResult.resultCode = -2;
                            return parseResult;
                        }
                    } else {
                        parseResult.args[i] = "";
                    }
                }
            } else {
                // Uses an empty array rather than null, so the callback merge and reply methods
                // can read args.length.
                parseResult.args = new String[0];
            }
            // 方法名字
            parseResult.methodName = m[0];
        } else {
            // [0] means egameapi:, [1] means "", [2] means business name, [3] means method, [4] means sn, [5] 起为参数
            // 第四个值就是方法名
            parseResult.methodName = split[3];
            try {
                parseResult.sn = Long.parseLong(split[4]);
            } catch (Exception e) {
                logger.w(TAG, "illegal sn");
                parseResult.resultCode = -2;
                return parseResult;
            }
            // length - 6 skips the scheme, empty, business, method and sn pieces at the front and
            // the appended # at the end, so a 6-piece split gives an empty args array.
            parseResult.args = new String[split.length - 6];
            System.arraycopy(split, 5, parseResult.args, 0, split.length - 6);
            // decode
            int length = parseResult.args.length;
            for (int i = 0; i < length; i++) {
                try {
                    // Unlike the single-segment form, path arguments are decoded whole, with no
                    // name= part removed.
                    parseResult.args[i] = URLDecoder.decode(parseResult.args[i]);
                } catch (IllegalArgumentException e) {
                    logger.w(TAG, "illegal param");
                    parseResult.resultCode = -2;
                    return parseResult;
                }
            }
        }
        // A separately passed callback is merged as a callback key into a JSON object already in
        // args[0]. Otherwise args becomes the single object {"callback": callback}, which drops
        // any positional args.
        if (!TextUtils.isEmpty(callback)) {
            try {
                //只要符合 JSON 格式就可以，参数只占用1位
                if (parseResult.args.length > 0 && parseResult.args[0].startsWith("{")) {
                    JSONObject jo = new JSONObject(parseResult.args[0]);
                    jo.put("callback", callback);
                    parseResult.args[0] = jo.toString();
                } else {
                    JSONObject jo = new JSONObject();
                    jo.put("callback", callback);
                    parseResult.args = new String[]{jo.toString()};
                }
            } catch (JSONException e) {
                // This is reached only when args[0] starts with { but is not valid JSON; args is
                // then left unchanged.
                logger.e(TAG, e.getMessage());
            }
        }
        return parseResult;
    }

    /**
     * Returns true on every path. Failures are only logged and traced, and an unknown business
     * name is also reported to the callback as result -1.
     */
    protected boolean handleParseResultForView(IHybridView hybridView, MiniGameJsParseResult parseResult) {
        String businessName = parseResult.businessName;
        HybridLog.d(TAG, "calling " + parseResult.businessName + "." + parseResult.methodName);
        if (mPluginEngine == null) {
            HybridLog.e(TAG, "handleParseResult error, pluginEngine is null");
            return true;
        }
        // 1.记录开始时间并获取tracer
        long start = System.currentTimeMillis();
        // With a null view there is no tracer, so none of the timing records below are written.
        ITracer tracer = null;
        if (hybridView != null) {
            tracer = hybridView.getTracer();
        }
        // 2.获取jsPlugin
        Map<String, JsPlugin> pluginHashMap = mPluginEngine.getPluginMap();
        if (pluginHashMap == null) {
            HybridLog.e(TAG, "handleParseResult error, pluginHashMap is null");
            if (tracer != null) {
                tracer.traceJsApi(new JsApiInvokeRecord(parseResult.businessName, parseResult.methodName,
                        (System.currentTimeMillis() - start), "pluginHashMap is null"));
            }
            return true;
        }
        JsPlugin plugin;
        // The map is checked first, and the engine creates a plugin only for a name that is not in
        // it. A null from either source is treated as an unsupported name.
        if (pluginHashMap.containsKey(businessName)) {
            plugin = pluginHashMap.get(businessName);
        } else {
            plugin = mPluginEngine.createPlugin(businessName);
        }
        if (plugin == null) {
            HybridLog.e(TAG, "error business name");
            if (tracer != null) {
                tracer.traceJsApi(new JsApiInvokeRecord(parseResult.businessName, parseResult.methodName,
                        (System.currentTimeMillis() - start), "not supported!"));
            }
            // The error reply uses the normal callback lookup, so a request with neither a
            // callback key nor an sn gets no reply.
            callJsOnView(hybridView, parseResult, "{\"result\":-1, \"msg\":\"no such method\"}");
            return true;
        }
        // 3.真正处理方法调用
        plugin.handleJsRequest(hybridView, parseResult);
        // The success record is written once handleJsRequest returns, whatever its result. Its
        // time covers the plugin lookup as well as the request.
        if (tracer != null) {
            tracer.traceJsApi(new JsApiInvokeRecord(parseResult.businessName, parseResult.methodName,
                    (System.currentTimeMillis() - start), "success!"));
        }
        return true;
    }

    /**
     * Returns false on each failure: no engine, an empty hybrid id, no plugin, or a plugin whose
     * handleJsRequest returns false. The last two cases also send result -2 by hybrid id.
     */
    protected boolean handleParseResultByHybridId(String hybridId, MiniGameJsParseResult parseResult) {
        String businessName = parseResult.businessName;
        HybridLog.d(TAG, "calling " + parseResult.businessName + "." + parseResult.methodName);
        if (mPluginEngine == null) {
            HybridLog.e(TAG, "handleParseResult by hybrid id error, pluginEngine is null");
            return false;
        }
        if(TextUtils.isEmpty(hybridId)){
            HybridLog.e(TAG, "handleParseResult by hybrid id error, hybrid id is null");
            return false;
        }
        Map<String, JsPlugin> pluginHashMap = mPluginEngine.getPluginMap();
        JsPlugin plugin;
        if (pluginHashMap.containsKey(businessName)) {
            plugin = pluginHashMap.get(businessName);
        } else {
            plugin = mPluginEngine.createPlugin(businessName);
        }
        if (plugin == null) {
            HybridLog.e(TAG, "error business name");
        } else {
            boolean handle = plugin.handleJsRequest(hybridId, parseResult);
            if (handle) {
                return true;
            }
        }
        callJsWithHybridId(hybridId, parseResult,"{\"result\":-2, \"msg\":\"no such method or method no enable preload\"}");
        return false;
    }

    /**
     * Takes the callback key from a JSON args[0], or else uses sn as a decimal string, so sn 5
     * gives 5. An empty optString result falls through to the sn. Nothing is sent if neither
     * exists or the view is null.
     */
    private void callJsOnView(IHybridView hybridView, MiniGameJsParseResult parseResult, String... args) {
        String callbackName = null;
        String[] actions = parseResult.args;
        long sn = parseResult.sn;

        if (actions.length > 0 && actions[0].startsWith("{")) {
            try {
                JSONObject p = new JSONObject(actions[0]);
                callbackName = p.optString("callback");
            } catch (JSONException e) {
                HybridLog.e(TAG, e.getMessage());
            }
        }
        if (TextUtils.isEmpty(callbackName)) {
            // 没有callback时使用sn回调
            if (sn != -1) {
                callbackName = Long.toString(sn);
            }
        }
        if (!TextUtils.isEmpty(callbackName) && hybridView != null) {
            hybridView.callJs(callbackName, args);
        }
    }

    /**
     * Uses the same callback lookup as callJsOnView, but delivers through the HybridManager
     * singleton by hybrid id.
     */
    protected void callJsWithHybridId(String hybridId, MiniGameJsParseResult parseResult, String... args) {
        String callbackName = null;
        String[] actions = parseResult.args;
        long sn = parseResult.sn;
        if (actions.length > 0 && actions[0].startsWith("{")) {
            try {
                JSONObject p = new JSONObject(actions[0]);
                callbackName = p.optString("callback");
            } catch (JSONException e) {
                HybridLog.e(TAG, e.getMessage());
            }
        }
        if (TextUtils.isEmpty(callbackName)) {
            // 没有callback时使用sn回调
            if (sn != -1) {
                callbackName = Long.toString(sn);
            }
        }
        if (!TextUtils.isEmpty(callbackName)) {
            HybridManager.getInstance().callJsById(hybridId, callbackName, args);
        }
    }

    @Override
    public String getScheme() {
        return SCHEME;
    }
}
