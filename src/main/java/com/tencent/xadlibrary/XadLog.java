/*
 * Writes messages to the Android log under one fixed tag, with the caller's tag folded into the
 * message text. After setEnabled(false), each method skips logging and returns -1.
 */
package com.tencent.xadlibrary;

import android.util.Log;

public final class XadLog {
    private static boolean enabled = true;

    public static int logInfo(String tag, String message) {
        return enabled ? Log.i("XADLibrary", "(v0.3.2) " + tag + ":" + message) : -1;
    }

    static void setEnabled(boolean value) {
        enabled = value;
    }

    public static int logWarning(String tag, String message) {
        return enabled ? Log.w("XADLibrary", "(v0.3.2) " + tag + ":" + message) : -1;
    }

    public static int logError(String tag, String message) {
        return enabled ? Log.e("XADLibrary", "(v0.3.2) " + tag + ":" + message) : -1;
    }
}
