/*
 * Turns a JavaScript "uniAgent" call from a hybrid web view into a native agent request, and sends
 * the outcome back to the page's callback as JSON. doHandleJsRequest passes bridge calls to
 * handleJsBridgeResult, which parses the JSON argument into an AgentRequest and hands it to
 * sendAgentRequest. That method checks the request, applies per-command rate limiting, optionally
 * attaches the page's cookies and device headers, and subscribes to SendAgentRequest. Success and
 * error results are mapped to wnsRet/businessRet/msg/data fields for callJs. Each instance keeps
 * per-cmd request times and server-supplied delays across calls, while one static listener
 * observes parsed requests and asynchronous outcomes.
 */
package com.tencent.jaltalor.component.common.webview.plugin;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;
import com.tencent.hybrid.plugin.impl.WebUiPlugin;
import com.tencent.hybrid.utils.Util;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.R;
import com.tencent.jaltalor.component.common.domain.interactor.agent.AgentRequest;
import com.tencent.jaltalor.component.common.domain.interactor.agent.AgentResponse;
import com.tencent.jaltalor.component.common.domain.interactor.agent.SendAgentRequest;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.component.wns.exception.WnsHttpException;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agent 插件
 */
public class WNSPlugin extends WebUiPlugin {
    private static final String TAG = "WNSPlugin";

    /**
     * Values written to wnsRet. 202, 103 and 102 are sent before any request goes out. 203, 204,
     * 201 and 104 come from the error consumer, chosen by exception type. 255 means a response
     * whose rsp was null, and 0 means a response that carried data.
     */
    private static final int CODE_WNS_RET_SUCCESS = 0;
    private static final int CODE_WNS_RET_FAILED = 201; // 其他wns错误
    private static final int CODE_WNS_RET_EMPTY_CMD = 202; // command为空
    private static final int CODE_WNS_RET_BUSINESS_ERROR = 203; // 业务错误
    private static final int CODE_WNS_RET_HTTP_ERROR = 204; // 网络回应错误
    private static final int CODE_WNS_RET_REQUEST_TOO_OFTEN = 102; // 请求过于频繁
    private static final int CODE_WNS_RET_NO_CONNECTION = 103; // 网络不可用
    private static final int CODE_WNS_RET_LOGIC_ERROR = 104; // 逻辑错误
    private static final int CODE_WNS_RET_UNKNOWN_ERROR = 255;

    /**
     * onRequest receives the URL after the imei parameter has been appended. onResponse and
     * onError fire only for results of requests that were actually sent.
     */
    public interface AgentRequestListener {
        //收到web请求
        void onRequest(String cmd, String callback, String method, String url, String data, String contenttype);

        //收到web请求的响应
        void onResponse(String cmd, String method, String response);
        //web请求出错
        void onError(String cmd, String method, int code);
    }

    /**
     * Every callback object sets wnsRet, msg and businessRet. Only a successful response also sets
     * data.
     */
    private static final String CALLBACK_COLUMN_WNS_RET = "wnsRet";  // [必选]int 调用wns接口状态码
    private static final String CALLBACK_COLUMN_MSG = "msg"; // [可选]string 错误信息
    private static final String CALLBACK_COLUMN_DATA = "data"; // [可选]string 返回的数据
    private static final String CALLBACK_COLUMN_BUSINESS_RET = "businessRet"; // [可选]int 业务ret

    /**
     * Throttle window in milliseconds, used for a cmd that has no delay learned from a previous
     * response.
     */
    private static final int DEFAULT_DELAY = 1000;

    /**
     * Static, so it is shared by all plugin instances. Setting a listener replaces the previous
     * one, and null turns notifications off.
     */
    private static AgentRequestListener sAgentRequestListener;

    @Override
    protected void doHandleJsRequest(IHybridView webView, JsApiParseResult result) {
        if (webView == null) {
            GLog.w(TAG, "handleJsRequest error, webView is null");
            return;
        }
        // Only JsBridgeParseResult is handled. Any other result kind is ignored without a log.
        if (result instanceof JsBridgeParseResult) {
            handleJsBridgeResult(webView, (JsBridgeParseResult) result);
        }
    }

    /**
     * Returns true whenever the call targets this business and "uniAgent", even if the argument is
     * empty or fails to parse. Returns false for any other call. doHandleJsRequest discards the
     * result.
     */
    private boolean handleJsBridgeResult(IHybridView webView, JsBridgeParseResult result) {
        if (null == webView) {
            return false;
        }

        String businessName = result.businessName;
        String methodName = result.methodName;
        String[] args = result.args;
        String url = result.url;
        if (businessName.equals(getBusinessName()) && "uniAgent".equals(methodName)) {
            GLog.i(TAG, "uniAgent, jsonStr=" + args[0] + ", url=" + url);
            if (TextUtils.isEmpty(args[0])) {
                GLog.w(TAG, "uniAgent, args is empty");
                return true;
            }
            try {
                // args[0] is expected to be a JSON object with cmd, callback, method, url,
                // content, content_type and needCookie. Missing strings become "" and a missing
                // needCookie becomes 0. Invalid JSON throws and lands in the catch below, so the
                // page gets no callback.
                JSONObject jsonObject = new JSONObject(args[0]);
                String cmd = jsonObject.optString("cmd", "");
                String callback = jsonObject.optString("callback", "");
                String method = jsonObject.optString("method", "");
                String tempUrl = jsonObject.optString("url", "");
                String content = jsonObject.optString("content", "");
                String contentType = jsonObject.optString("content_type", "");
                int needCookie = jsonObject.optInt("needCookie", 0);
                // The IMEI is preferred, and the Qimei is used when it comes back empty.
                String imei = DeviceInfoUtil.getIMEI(CommonManager.getInstance().getApplication());
                if (Checker.isEmpty(imei)) {
                    imei = CommonManager.getInstance().getQimei();
                }
                // 在url上拼接imei
                if (!TextUtils.isEmpty(tempUrl)) {
                    tempUrl = Uri.parse(tempUrl).buildUpon().appendQueryParameter("imei", imei).build().toString();
                }

                // The listener is told before sendAgentRequest validates anything. It therefore
                // also sees requests that are later rejected for an empty cmd, no network or
                // throttling.
                if (sAgentRequestListener != null) {
                    sAgentRequestListener.onRequest(cmd, callback, method, tempUrl, content, contentType);
                }
                AgentRequest agentRequest = new AgentRequest();
                agentRequest.cmd = cmd;
                agentRequest.url = tempUrl;
                agentRequest.content = content;
                agentRequest.contentType = contentType;
                agentRequest.method = method;
                // Only the integer 1 turns cookies on. 0, 2 or a missing key all leave needCookie
                // false.
                agentRequest.needCookie = (needCookie == 1);
                sendAgentRequest(webView, agentRequest, callback);

            } catch (Exception e) {
                // A failure to parse or build the request is only logged. The page's callback is
                // not invoked in this case.
                GLog.e(TAG, "uniAgent error=" + e.getMessage());
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public static void setAgentRequestListener(AgentRequestListener listener) {
        sAgentRequestListener = listener;
    }

    private static final String BUSINESS_NAME = "wns";

    /**
     * The instance and static accessors both return "wns", which handleJsBridgeResult compares
     * against the call's business name.
     */
    @Override
    public String getBusinessName() {
        return getBusinessNameStatic();
    }

    public static String getBusinessNameStatic() {
        return BUSINESS_NAME;
    }

    // key：cmd，value：对应cmd的时延
    private HashMap<String, Long> mCmdDelayMap = new HashMap<>();

    // key: cmd, value: 此cmd的上次请求时间
    private HashMap<String, Long> mCmdLastRequestMap = new HashMap<>();

    /**
     * Created on the first request that needs cookies, then reused by this instance for all later
     * requests.
     */
    private CookieManager mCookieMgr;

    public WNSPlugin() {
    }

    /**
     * 发送代理请求，并将结果回调给前端的 callbackId
     */
    public void sendAgentRequest(final IHybridView webView, @NotNull final AgentRequest request, final String userCallbackId) {
        // The view is held weakly so that a pending response does not keep the page alive. A
        // result arriving after the view is collected is dropped. Checks run in this order:
        // callback id, cmd, network, throttle. Each failure except a missing callback id answers
        // the page at once.
        final WeakReference<IHybridView> viewRef = new WeakReference<IHybridView>(webView);
        Preconditions.checkNotNull(request);
        try {
            GLog.i(TAG, "uniAgent, req, cmd=" + request.cmd + ", callbackId=" + userCallbackId);
            // Without a callback id nothing can be reported back. The method returns before the
            // cmd check and records no throttle time.
            if (TextUtils.isEmpty(userCallbackId)) {
                GLog.w(TAG, "uniAgent, req aborted, reason: no callbackId");
                return;
            }
            if (TextUtils.isEmpty(request.cmd)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(CALLBACK_COLUMN_WNS_RET, CODE_WNS_RET_EMPTY_CMD);
                jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, 0);
                jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                    R.string.no_command));
                callJs(webView, userCallbackId, jsonObject.toString());
                GLog.w(TAG, "uniAgent, req aborted, reason: no cmd");
                return;
            }
            // A missing network is reported with code 103 and no request is attempted. The
            // throttle time is not updated.
            if (!NetInfoUtil.isNetSupport(CommonManager.getInstance().getApplication())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(CALLBACK_COLUMN_WNS_RET, CODE_WNS_RET_NO_CONNECTION);
                jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, 0);
                jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                    R.string.msf_not_connect));
                callJs(webView, userCallbackId, jsonObject.toString());
                GLog.w(TAG, "uniAgent, req aborted, reason: network unavailable");
                return;
            }
            long currentTime = System.currentTimeMillis();
            // 频率控制
            if (mCmdLastRequestMap.containsKey(request.cmd)) {
                long lastTime = mCmdLastRequestMap.get(request.cmd);
                // The learned delay is the delayMs of the last successful response for this cmd.
                // It is replaced after each success.
                long deltaTime = mCmdDelayMap.containsKey(request.cmd) ? mCmdDelayMap.get(request.cmd) : DEFAULT_DELAY;
                // Because the test is "<=", a request exactly deltaTime ms later is still
                // rejected. With a delay of 0, only requests within the same millisecond are
                // rejected.
                if ((currentTime - lastTime) <= deltaTime) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, CODE_WNS_RET_REQUEST_TOO_OFTEN);
                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, 0);
                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                        R.string.too_much_request));
                    callJs(webView, userCallbackId, jsonObject.toString());
                    GLog.i(TAG, "uniAgent, req aborted, reason: requests too frequently, cmd: " + request.cmd + ", delay: "
                                + deltaTime + ", lastRequest: " + lastTime + ", curRequest: " + currentTime);
                    return;
                }
                mCmdLastRequestMap.put(request.cmd, currentTime);
            } else {
                // 第一次
                mCmdLastRequestMap.put(request.cmd, currentTime);
            }

            String cookieString = "";
            if (request.needCookie) {
                GLog.i(TAG, "uniAgent, req, needCookie");
                // Cookies are read for the page's current URL, not for request.url. If the page
                // has no URL, no cookie is attached.
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (mCookieMgr == null) {
                        // The CookieSyncManager instance is created before
                        // CookieManager.getInstance is used. Because mCookieMgr is cached, this
                        // setup runs once per plugin instance.
                        CookieSyncManager.createInstance(webView.getRealContext().getApplicationContext());
                        mCookieMgr = CookieManager.getInstance();
                        mCookieMgr.setAcceptCookie(true);
                    }
                    cookieString = mCookieMgr.getCookie(url);
                    if (!TextUtils.isEmpty(cookieString)) {
                        String tempStr;
                        // Commas are turned into semicolons, so "a=1,b=2" becomes "a=1;b=2". When
                        // no cookie is found, request.cookie is not set.
                        if (cookieString.indexOf(',') != -1) {
                            tempStr = cookieString.replace(',', ';');
                            cookieString = tempStr;
                        }
                        request.cookie = cookieString;
                    }
                    GLog.i(TAG, "Get cookie:" + Util.filterKeyForCookie(cookieString) + " from "
                            + Util.filterKeyForLog(url));
                }
            }

            // Device headers are added to every request that passes the checks. put replaces any
            // entries of the same name already in httpHeadMap.
            request.httpHeadMap.put("fingerprint", Build.FINGERPRINT);
            request.httpHeadMap.put("model",
                    DeviceInfoUtil.getDeviceModel());
            request.httpHeadMap.put("manufacturer", Build.MANUFACTURER);
            request.httpHeadMap.put("brand",
                    DeviceInfoUtil.getDeviceBrand());
            request.httpHeadMap.put("device", Build.DEVICE);
            request.httpHeadMap.put("product", Build.PRODUCT);
            request.httpHeadMap.put("id", Build.ID);
            request.httpHeadMap.put("level", String.valueOf(Build.VERSION.SDK_INT));
            request.httpHeadMap.put("cpu_abi", Build.CPU_ABI);
            request.httpHeadMap.put("cpu_abi2", Build.CPU_ABI2);

            GLog.i(TAG, "uniAgent, req, cmd=" + request.cmd + ", reqData=" + Util.filterKeyForLog(request.toString()));

            // execute returns an RxJava source. The first consumer receives the AgentResponse, and
            // the second receives any error from the request.
            new SendAgentRequest(request).execute().subscribe(
                new Consumer<AgentResponse>() {
                    @Override
                    public void accept(AgentResponse agentResponse) throws Exception {
                        handleResponse(agentResponse);
                    }

                    public void handleResponse(AgentResponse agentResponse) throws Exception {
                        GLog.i(TAG, "receive agent response");
                        if (TextUtils.isEmpty(userCallbackId)) {
                            return;
                        }
                        if (viewRef.get() != null) {
                            IHybridView webInterface = viewRef.get();
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // A success stores delayMs as this cmd's throttle window. For
                                // example, a delayMs of 3000 makes the next request for the same
                                // cmd within 3 seconds get 102.
                                long delay = agentResponse.delayMs;
                                String jsonData = agentResponse.rsp;
                                // Only a null rsp counts as "no data". An empty string is still
                                // treated as success and passed on as data.
                                if (jsonData != null) {
                                    // 响应成功
                                    GLog.i(TAG, "uniAgent, ret, cmd=" + request.cmd);
                                    if (!TextUtils.isEmpty(request.cmd)) {
                                        mCmdDelayMap.put(request.cmd, delay);
                                        GLog.i(TAG, "uniAgent, ret, delay=" + delay + ", cmd:" + request.cmd);
                                    }
                                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, CODE_WNS_RET_SUCCESS);
                                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                                        R.string.wns_ok));
                                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, 0);
                                    jsonObject.put(CALLBACK_COLUMN_DATA, jsonData);

                                    if (sAgentRequestListener != null) {
                                        sAgentRequestListener.onResponse(request.cmd, request.method, jsonData);
                                    }
                                } else {
                                    // 没有数据返回的情况
                                    GLog.w(TAG, "uniAgent, onReceive, ret success but no data");
                                    // A null rsp is reported to the page and the listener with
                                    // code 255, and the learned delay is left unchanged.
                                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, CODE_WNS_RET_UNKNOWN_ERROR);
                                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, 0);
                                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                                        R.string.wns_return_null));
                                    if (sAgentRequestListener != null) {
                                        sAgentRequestListener.onError(request.cmd, request.method, CODE_WNS_RET_UNKNOWN_ERROR);
                                    }
                                }
                                // Runs for both the data and the no-data branch, so every response
                                // that reaches a live view produces exactly one page callback.
                                callJs(webInterface, userCallbackId, jsonObject.toString());
                            } catch (Exception e) {
                                GLog.e(TAG, "uniAgent error:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        GLog.e(TAG, "uniAgent, error=" + throwable.toString());
                        // If the view is gone, the listener is not notified of the error either,
                        // because its call sits inside this block.
                        if (viewRef.get() != null) {
                            IHybridView webInterface = viewRef.get();
                            try {
                                JSONObject jsonObject = new JSONObject();
                                int errorCode;
                                // The two specific exception types are tested before WnsException,
                                // and their own error codes go into businessRet. Any other
                                // WnsException gets 201 with its error code.
                                if (throwable instanceof WnsBusinessException) {
                                    WnsBusinessException wnsBusinessException = (WnsBusinessException) throwable;
                                    errorCode = CODE_WNS_RET_BUSINESS_ERROR;
                                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, errorCode);
                                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, wnsBusinessException.getErrorCode());
                                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                                        R.string.wns_business_err));
                                } else if (throwable instanceof WnsHttpException) {
                                    WnsHttpException wnsHttpException = (WnsHttpException) throwable;
                                    errorCode = CODE_WNS_RET_HTTP_ERROR;
                                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, errorCode);
                                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, wnsHttpException.getErrorCode());
                                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                                        R.string.wns_http_err));
                                } else if (throwable instanceof WnsException) {
                                    WnsException e = (WnsException) throwable;
                                    errorCode = CODE_WNS_RET_FAILED;
                                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, errorCode);
                                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, e.getErrorCode());
                                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                                        R.string.wns_err));
                                } else {
                                    // Any throwable that is not a Wns exception, such as a timeout
                                    // or a runtime failure in the request chain, maps to 104 with
                                    // businessRet 0.
                                    errorCode = CODE_WNS_RET_LOGIC_ERROR;
                                    jsonObject.put(CALLBACK_COLUMN_WNS_RET, errorCode);
                                    jsonObject.put(CALLBACK_COLUMN_BUSINESS_RET, 0);
                                    jsonObject.put(CALLBACK_COLUMN_MSG, webView.getRealContext().getResources().getString(
                                        R.string.logic_err));
                                }
                                callJs(webInterface, userCallbackId, jsonObject.toString());
                                // The listener gets the same code that was placed in wnsRet, and
                                // only after the page has been called back.
                                if (sAgentRequestListener != null) {
                                    sAgentRequestListener.onError(request.cmd, request.method, errorCode);
                                }
                            } catch (Exception e) {
                                GLog.e(TAG, "uniAgent error:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                }
            );
        } catch (JSONException | NullPointerException e) {
            // A JSONException from building a callback object, or a NullPointerException here, is
            // only logged. The page receives no callback, and the throttle time may already have
            // been recorded.
            GLog.e(TAG, "uniAgent error:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
