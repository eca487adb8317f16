package com.tencent.jaltalor.animplayer.util;

/** The player's log: lines go to the IALog set by the app; debug lines only when debug is on. */
public final class ALog {
    private static volatile boolean debug;
    private static volatile IALog log;

    private ALog() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setLog(IALog iaLog) {
        log = iaLog;
    }

    public static void i(String tag, String msg) {
        IALog l = log;
        if (l != null) {
            l.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        IALog l = log;
        if (debug && l != null) {
            l.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        IALog l = log;
        if (l != null) {
            l.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        IALog l = log;
        if (l != null) {
            l.e(tag, msg, throwable);
        }
    }
}
