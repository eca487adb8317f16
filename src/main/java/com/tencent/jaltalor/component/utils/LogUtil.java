package com.tencent.jaltalor.component.utils;

/**
 * Short log calls, written as Logger writes them.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Logger.e(tag, msg);
    }
}
