// Stand-in for the Now live plugin's NowLogger: logs to logcat.
package com.tencent.proxyinner.log;

import android.util.Log;

public final class NowLogger {
    private NowLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
