// Stand-in for the QAPM SDK's Logger: writes to logcat (the parts of a message joined by spaces).
package com.tencent.qapmsdk.common.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    private static String text(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(p instanceof Throwable ? Log.getStackTraceString((Throwable) p) : String.valueOf(p));
        }
        return sb.toString();
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, text(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, text(parts));
    }

    public static void w(String tag, Object... parts) {
        Log.w(tag, text(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, text(parts));
    }

    public static void exception(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void exception(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
