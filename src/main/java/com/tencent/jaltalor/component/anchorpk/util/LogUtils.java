/*
 * Static logging facade that forwards every message to a replaceable LogProxy. Until setProxy
 * installs another proxy, the default one silently discards everything. The level methods pass
 * android.util.Log priority numbers 2 to 6. The Throwable variants append the stack trace text
 * after a newline.
 */
package com.tencent.jaltalor.component.anchorpk.util;

import android.util.Log;

/**
 * PKCard内部使用Log工具
 */
public class LogUtils {
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;

    public interface LogProxy {
        void flush();

        void println(int level, String tag, String msg);
    }

    private static final LogProxy DEFAULT_PROXY;
    /**
     * volatile so that a proxy installed on one thread is seen by logging calls on other threads,
     * which read it without locking.
     */
    private static volatile LogProxy sProxy;

    LogUtils() {
    }

    static {
        // No-op proxy: println and flush do nothing. It is used both before any setProxy call and
        // whenever the installed proxy is null.
        DEFAULT_PROXY = new LogProxy() {
            public void println(int level, String tag, String msg) {
            }

            public void flush() {
            }
        };
        sProxy = DEFAULT_PROXY;
    }

    public static void v(String tag, String msg) {
        println(2, tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        println(2, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void d(String tag, String msg) {
        println(3, tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        println(3, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void i(String tag, String msg) {
        println(4, tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        println(4, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void w(String tag, String msg) {
        println(5, tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(5, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void w(String tag, Throwable tr) {
        println(5, tag, getStackTraceString(tr));
    }

    public static void e(String tag, String msg) {
        println(6, tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(6, tag, msg + '\n' + getStackTraceString(tr));
    }

    /**
     * The level is not checked, so any int reaches the proxy unchanged.
     */
    public static void println(int level, String tag, String msg) {
        getProxy().println(level, tag, msg);
    }

    public static void flush() {
        getProxy().flush();
    }

    /**
     * Passing null is allowed; getProxy then falls back to the no-op default.
     */
    public static void setProxy(LogProxy proxy) {
        synchronized (LogUtils.class) {
            sProxy = proxy;
        }
    }

    private static LogProxy getProxy() {
        // The volatile field is read once into a local so that the null check and the returned
        // value agree even if setProxy runs concurrently.
        LogProxy proxy = sProxy;
        return proxy == null ? DEFAULT_PROXY : proxy;
    }

    private static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }
}
