package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import android.content.Context;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKUtils;

/** The report of each video-info request (its step, timing and result); there is no report server, so it is logged. */
public class TVKCGIReport {
    private static final TVKCGIReport INSTANCE = new TVKCGIReport();

    public static TVKCGIReport getInstance() {
        return INSTANCE;
    }

    public void Report(Context context, int step, int retry, String vid, String format, int isCharge, long costMs,
                       int result, int errCode, int serverCode, int extendCode, int requestType, String version) {
        TVKUtils.printTag("TVKCGIReport.java", 0, 4, "downloadProxy", "vinfo report vid:" + vid + " format:" + format
                + " cost:" + costMs + " result:" + result + " err:" + errCode + "/" + serverCode + "/" + extendCode);
    }
}
