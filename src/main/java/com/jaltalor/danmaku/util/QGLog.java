/*
 * Forwards log messages to the listener registered with DanmakuManager. Info, warn and error fall
 * back to android.util.Log when no listener is set, while debug is dropped. Each method returns
 * early once level exceeds its threshold: 1 for debug, 2 for info, 3 for warn and 4 for error.
 */
package com.jaltalor.danmaku.util;

import android.util.Log;

import com.jaltalor.danmaku.DanmakuManager;
import com.jaltalor.danmaku.ILogListener;

/**
 * 日志模块.
 * <p>debug，info，warn，error</p>
 */
public class QGLog {
    /**
     * The default 1 passes every level; 2 drops debug only, and 5 silences everything.
     */
    private static int level = 1;

    public static void d(String tag, String message) {
        if (level > 1) {
            return;
        }
        ILogListener listener = DanmakuManager.getInstance().getLogListener();
        if (listener != null) {
            listener.onDebug(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (level > 4) {
            return;
        }
        ILogListener listener = DanmakuManager.getInstance().getLogListener();
        if (listener != null) {
            listener.onError(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (level > 2) {
            return;
        }
        ILogListener listener = DanmakuManager.getInstance().getLogListener();
        if (listener != null) {
            listener.onInfo(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    /**
     * Any int is accepted, and values of 1 or below behave like 1.
     */
    public static void setLogLevel(int level) {
        QGLog.level = level;
    }

    public static void w(String tag, String message) {
        if (level > 3) {
            return;
        }
        ILogListener listener = DanmakuManager.getInstance().getLogListener();
        if (listener != null) {
            listener.onWarn(tag, message);
        } else {
            Log.w(tag, message);
        }
    }
}
