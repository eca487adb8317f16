/*
 * Passes a tag and message straight to Android's info log.
 */
package velnevel;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
