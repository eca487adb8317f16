/*
 * Sends log lines under one fixed tag with a version prefix, joining the caller's tag and message
 * with a colon.
 */
package ad.web.core;

import android.util.Log;

public final class AdLog {

    public static boolean enabled = true;
    /**
     * Returns Log's result when enabled and otherwise -1, writing nothing.
     */
    public static int info(String tag, String msg) {
        if (enabled) {
            return Log.i("ADLibrary", "(v1.2.3) " + tag + ":" + msg);
        }
        return -1;
    }
    public static int warn(String tag, String msg) {
        if (enabled) {
            return Log.w("ADLibrary", "(v1.2.3) " + tag + ":" + msg);
        }
        return -1;
    }
}
