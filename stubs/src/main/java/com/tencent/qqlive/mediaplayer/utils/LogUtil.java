// Stand-in for the TVK media player SDK's LogUtil: writes a line to the Android log, tagged with its source file and
// line and level; the message is formatted with its arguments when any are given;
// an exception is logged with its stack.
package com.tencent.qqlive.mediaplayer.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String fileName, int line, int level, String tag, String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        Log.i(tag, "[" + fileName + ":" + line + "][" + level + "] " + msg);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
