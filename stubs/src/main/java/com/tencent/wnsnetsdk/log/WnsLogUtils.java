// Stand-in for the WNS net SDK's WnsLogUtils: writes through WnsClientLog.
package com.tencent.wnsnetsdk.log;

import com.tencent.wns.client.WnsClientLog;

public final class WnsLogUtils {
    private WnsLogUtils() {
    }

    public static void d(String tag, String msg) {
        WnsClientLog.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        WnsClientLog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        WnsClientLog.e(tag, msg);
    }
}
