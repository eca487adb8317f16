/*
 * Thin static wrappers that send a tag and message to Android's log at info, debug or error level.
 */
package velnevel;

import android.util.Log;

/** The dual-SIM SDK's log. */
public final class SdkLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
