/*
 * Sends module-call results to a stat report service and offers helpers for event-report
 * properties. moduleMonitor builds two JSON objects on a background task from a shared heavy
 * thread pool and sends them as URL parameters of a GET request through RequestCenter, with the
 * outcome handled in a callback. addAccountProp fills a caller's Properties with account, device
 * and network fields. Most other report methods only pass their arguments to printDebugInfo, which
 * logs them in debug builds.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.helper.http.HttpDnsManager;
import com.tencent.jaltalor.helper.requestcenter.RequestCenterUtil;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.param.BaseUrlParam;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;
import com.tencent.jaltalor.wxapi.WXAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class ReportUtil {
    private static final String TAG = "ReportUtil";
    /**
     * Every moduleMonitor call submits one task to this pool, so the caller's thread never builds
     * the JSON or starts the request.
     */
    private static final ExecutorService reportExecutor = ThreadExcutor.getInstance().getHeavyThreadPool();

    /**
     * Reports the result of a module call to the stat report service, on a background thread.
     */
    public static void moduleMonitor(String module, String method, int err_code, String ext_info) {
        reportExecutor.submit(() -> {
            // Any exception while building the JSON or the request is caught and printed here, so
            // a failing report never reaches the caller.
            try {
                // app_info
                JSONObject appinfo = new JSONObject();
                appinfo.put("platform", "1");
                appinfo.put("egame_id", "<EGAME_APP_ID>");
                appinfo.put("version_code", AppSetting.VERSION_CODE);
                appinfo.put("version_name", AppSetting.VERSION_NAME);

                // param
                JSONObject param = new JSONObject();
                param.put("module", "pgg_wns_stat_report_svr");
                param.put("method", "report_stat");

                JSONObject keyParam = new JSONObject();
                keyParam.put("callee_module", module);
                keyParam.put("callee_method", method);
                keyParam.put("err_code", err_code);
                keyParam.put("uid", AccountUtil.getUid());
                keyParam.put("callee_ext_info", ext_info);
                // The request nests the caller's values under "param", and this object is itself
                // wrapped under "key" in paramRoot.
                param.put("param", keyParam);

                JSONObject paramRoot = new JSONObject();
                paramRoot.put("key", param);

                // report url
                String url = HttpDnsManager.getInstance()
                        .exchangeUrl("https://stats.example/cgi-bin/pgg_wns_stat_report_async_fcgi");

                ArrayList<BaseUrlParam> urlParams = new ArrayList<>();
                // The two objects go out as URL parameters named app_info and param, added in that
                // order.
                BaseUrlParam appInfoUrlParam = new BaseUrlParam("app_info", appinfo);
                BaseUrlParam paramUrlParam = new BaseUrlParam("param", paramRoot);
                urlParams.add(appInfoUrlParam);
                urlParams.add(paramUrlParam);
                // The URL has already passed through HttpDnsManager.exchangeUrl, and the Host
                // header is set explicitly on the request.
                BaseGetRequest request = new BaseGetRequest(url).addUrlParams(urlParams).addHeader("Host", "stats.example");
                RequestCenter.getInstance().get(request, new StringReqCallback() {
                    @Override
                    public void onSuccess(Object resp) {
                        // The response is cast to String before being handed on, so a non-String
                        // response would throw a ClassCastException in this callback.
                        handleResponse((String) resp);
                    }

                    @Override
                    public void onError(NetworkRequestError error) {
                        // Errors are logged, printed and passed with the URL to
                        // RequestCenterUtil.handlerError; the report is not retried.
                        GLog.e(TAG, "moduleMonitor exception:" + error.getMessage());
                        error.printStackTrace();
                        RequestCenterUtil.handlerError(TAG, url, error);
                    }

                    public void handleResponse(String resp) {}
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Copies the fields from config.processReportField in map order, skipping null entries and any
     * with an empty or null key or value. Properties rejects null keys and values, and this filter
     * keeps them out. A null or empty map yields empty Properties. For example, {a="1", b=""}
     * becomes {a=1}.
     */
    private static Properties buildProperties(ReportConfig config) {
        Properties properties = new Properties();
        LinkedHashMap<String, String> params = config.processReportField();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param != null && !TextUtils.isEmpty(param.getKey()) && !TextUtils.isEmpty(param.getValue())) {
                    properties.put(param.getKey(), param.getValue());
                }
            }
        }
        return properties;
    }

    public static void report(final ReportConfig config) {
        printDebugInfo("report");
    }

    public static void mtaEvent(String eventID, Properties properties) {
        // Calls the three-argument overload with checkMaxLen set to true.
        mtaEvent(eventID, properties, true);
    }

    public static void mtaEvent(String eventID, Properties properties, boolean checkMaxLen) {
        printDebugInfo("mtaEvent", eventID, String.valueOf(checkMaxLen));
    }

    public static void mtaEventImmediately(String eventID, Properties properties) {
        printDebugInfo("mtaEventImmediately", eventID);
    }


    /**
     * Overwrites the keys it sets in the given Properties. The wid key is added only when
     * useDatebase is true.
     */
    public static void addAccountProp(Context context, Properties properties, boolean useDatebase) {
        properties.put("login_id", AccountUtil.getUid());
        properties.put("login_type", AccountUtil.getLoginType());
        properties.put("oper_time",
                BaseApplication.getBaseApplication().getServerTime() * 1000L);
        properties.put("net_type", NetInfoUtil
                .getNetWorkTypeString(BaseApplication.getBaseApplication().getApplication()));
        properties.put("os_version", String.valueOf(DeviceInfoUtil.getOsVersion()));
        if (useDatebase) {
            String wid = String.valueOf(WnsManager.getInstance().getWid());
            properties.put("wid", wid);
        }
        properties.put("domain", "1");
        properties.put("report_source", "1");
        // open_id stays empty when no user is logged in, or when the account is neither a
        // QQAccount nor a WXAccount.
        String openID = "";
        if (AccountUtil.isLogin()) {
            if (AccountUtil.getAccount() instanceof QQAccount) {
                openID = String.valueOf(((QQAccount) AccountUtil.getAccount()).qq);
            } else if (AccountUtil.getAccount() instanceof WXAccount) {
                openID = ((WXAccount) AccountUtil.getAccount()).openId;
            }
        }
        properties.put("open_id", openID);
    }

    public static boolean reportMtaEventSync(String eventID, HashMap<String, String> kv, boolean checkMaxLen,
                                             boolean checkSave) {
        printDebugInfo("reportMtaEventSync", eventID);
        // Returns true after the debug log.
        return true;
    }

    public static void reportMtaEventAsync(String eventID, HashMap<String, String> kv, boolean checkMaxLen,
                                     boolean checkSave) {
    }

    public static void reportMtaEventWithExtras(String logicKey, HashMap<String, String> kv) {
        printDebugInfo("reportMtaEventWithExtras", logicKey);
    }

    public static void reportLogicError(@NotNull String tag, @NotNull String errorMsg, @Nullable Throwable throwable,
                                        @Nullable String extra) {
        // A null extra is logged as the text "null", and the throwable is not logged.
        printDebugInfo("reportLogicError ", tag, errorMsg, extra == null ? "null" : extra);
    }

    public static void printDebugInfo(String... infos) {
        // The log is written only in debug builds. Each piece is followed by " | ", so ("a", "b")
        // logs "a | b | ".
        if (AppSetting.isDebugVersion) {
            StringBuilder sb = new StringBuilder();
            for (String info : infos) {
                sb.append(info).append(" | ");
            }
            GLog.i(TAG, "MTA Delete just log :" + sb.toString());
        }
    }

    public static void printMtaData(Properties properties) {
    }
}
