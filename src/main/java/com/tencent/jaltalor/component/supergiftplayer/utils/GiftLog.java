package com.tencent.jaltalor.component.supergiftplayer.utils;

import android.util.Log;

/**
 * Log of the super gift player, written to logcat.
 */
public class GiftLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
