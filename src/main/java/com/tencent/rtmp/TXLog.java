package com.tencent.rtmp;

import android.util.Log;

/**
 * Log facade of the rtmp classes; writes to the Android log.
 */
public final class TXLog {
    private TXLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
