/*
 * Logs every trace at info level, with the level number placed before the message.
 */
package com.tencent.safemode;

import android.util.Log;

/** The safe-mode trace log. */
public class SafeModeLog {
    public static void trace(int level, String tag, String msg, Throwable tr) {
        Log.i(tag, level + " " + msg, tr);
    }
}
