/*
 * Logs a failed network request and forwards its details as an analytics event. A null error is
 * ignored. Any throwable raised while collecting the details is caught and logged, so this method
 * does not throw back to the request callbacks that call it.
 */
package com.tencent.jaltalor.helper.requestcenter;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import java.util.Properties;

public class RequestCenterUtil {

    private static final String TAG = "RequestCenterUtil";

    public static void handlerError(String tag, String url, NetworkRequestError error) {
        if (error == null) {
            return;
        }
        try {
            String errorName = error.getClass().getSimpleName();
            String errMsg = error.toString();
            // Stays -1 when the error carries no network response, for example a failure before
            // any status code was received.
            int errCode = -1;
            if (error.networkResponse != null) {
                errCode = error.networkResponse.code();
            }
            long startTimeMs = error.getStartTimeMs();
            // Elapsed time since the request started: a start of 1000 ms and a current time of
            // 1350 ms give a cost of 350.
            long cost = System.currentTimeMillis() - startTimeMs;
            GLog.i(TAG + "." + tag, "handlerError: --> url: " + url + ", errMsg: " + errMsg + ", errCode: " + errCode + ", startTimeMs: " + startTimeMs + ", cost: " + cost);
            Properties properties = new Properties();
            properties.put("tag", tag);
            properties.put("url", url);
            properties.put("errorName", errorName);
            properties.put("errMsg", errMsg);
            // Properties.put stores errCode and cost as boxed Integer and Long values, not as
            // strings.
            properties.put("errCode", errCode);
            properties.put("cost", cost);
            ReportUtil.mtaEvent("jaltalor_network_http_error", properties);
        } catch (Throwable e) {
            GLog.e(TAG + "." + tag, "handlerError: --> exception" + e.getMessage());
        }
    }
}
