/*
 * Static logging facade that forwards every level method and log-file query to the current
 * LogClient, which is a WnsClient unless replaced. setQGClient switches both the client and
 * clientType, whereas setClient swaps only the client. initFileLog and enableConsoleLog act only
 * when clientType is CLIENT_QG, and then pass their arguments to AdConfig.
 */
package com.tencent.jaltalor.component.utils;

import android.content.Context;

import com.tencent.jaltalor.component.utils.log.LogClient;
import com.tencent.jaltalor.component.utils.log.QGClient;
import com.tencent.jaltalor.component.utils.log.WnsClient;
import com.vas.qglog.AdConfig;

import java.io.File;

public class GLog {
    public static final int CLIENT_WNS = 1;
    public static final int CLIENT_QG = 2;

    public static int clientType = CLIENT_WNS;
    public static boolean isOfficalVersion = true;
    public static boolean isQTATestVersion = false;

    /**
     * Shared by all callers; replacing it changes where every later log call goes.
     */
    public static LogClient client = new WnsClient();

    public static void setQGClient() {
        clientType = CLIENT_QG;
        client = new QGClient();
    }

    /**
     * Leaves clientType unchanged, so installing a client this way does not turn on the AdConfig
     * calls in initFileLog and enableConsoleLog.
     */
    public static void setClient(LogClient client) {
        GLog.client = client;
    }

    public static File getMergeFile(long startTime, long endTime) {
        return client.getMergeFile(startTime, endTime);
    }

    public static File getRdmReportFile(long copyTime) {

        return client.getRdmReportFile(copyTime);
    }

    public static void flush() {
        client.flush();
    }

    public static void i(String tag, String msg) {
        client.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        client.i(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        client.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        client.d(tag, msg, tr);
    }

    public static void v(String tag, String msg) {
        client.v(tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        client.v(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        client.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        client.w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        client.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        client.e(tag, msg, tr);
    }

    /**
     * Has no effect unless setQGClient was called first; with the default client type the
     * arguments are ignored.
     */
    public static void initFileLog(Context mContext, String logDir, String prefix, int debugLevel) {

        if (clientType == CLIENT_QG) {
            AdConfig.init(mContext, logDir, prefix, debugLevel);
        }
    }

    public static void enableConsoleLog(boolean isDebug) {

        if (clientType == CLIENT_QG) {
            AdConfig.enableConsole(isDebug);
        }
    }
}
