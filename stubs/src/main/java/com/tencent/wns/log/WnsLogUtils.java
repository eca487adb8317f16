// Stand-in for the WNS SDK's WnsLogUtils: writes through WnsClientLog. autoTrace takes the levels as its
// callers pass them: 16 and above for errors, below that for information.
package com.tencent.wns.log;

import com.tencent.wns.client.WnsClientLog;

public final class WnsLogUtils {
    private WnsLogUtils() {
    }

    public static void autoTrace(int level, String tag, String msg, Throwable tr) {
        if (level >= 16) {
            WnsClientLog.e(tag, msg, tr);
        } else {
            WnsClientLog.i(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        WnsClientLog.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        WnsClientLog.e(tag, msg);
    }
}
