// Stand-in for Weex's WXLogUtils: logs to logcat and passes each line to the app's LogWatcher.
package com.taobao.weex.utils;

import android.util.Log;

public class WXLogUtils {
    public interface LogWatcher {
        void onLog(String level, String tag, String msg);
    }

    private static volatile LogWatcher watcher;

    public static void setLogWatcher(LogWatcher logWatcher) {
        watcher = logWatcher;
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        LogWatcher w = watcher;
        if (w != null) {
            w.onLog("error", tag, msg);
        }
    }

    public static String getStackTrace(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
