package com.tencent.qgplayer.rtmpsdk;

import android.util.Log;

/**
 * Routes log lines to the native logger or to the registered listener. The priority codes passed
 * in are 1 for debug, 2 for info, 4 for warn and 5 for error.
 */
public class QGLog {
    public static void i(String tag, String msg) {
        if (!printLog(2, tag, msg)) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        printLog(1, tag, msg);
    }

    public static void w(String tag, String msg) {
        if (!printLog(4, tag, msg)) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (!printLog(5, tag, msg)) {
            Log.e(tag, msg);
        }
    }

    /**
     * The native logger takes precedence over the listener. When neither is set, false is returned
     * so the caller can fall back to the platform log.
     */
    private static boolean printLog(int priority, String tag, String msg) {
        if (SimpleQGPlayer.shouldWriteNativeLogger()) {
            QGPlayerNativeManager.nativeWriteLogger(priority, tag, msg);
        } else if (SimpleQGPlayer.getLogListener() != null) {
            SimpleQGPlayer.getLogListener().onLog(priority, tag, -1, msg);
        } else {
            return false;
        }
        return true;
    }
}
