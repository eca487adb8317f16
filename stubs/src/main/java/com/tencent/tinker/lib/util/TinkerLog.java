// Stand-in for Tinker's TinkerLog: formatted logging through a pluggable implementation (android.util.Log
// until the app sets its own with TinkerInstaller.setLogIml).
package com.tencent.tinker.lib.util;

import android.util.Log;

/**
 * Unlike Tinker's TinkerLog, this stub has no static v(), so verbose lines can only go through an
 * implementation's own v().
 */
public final class TinkerLog {
    public interface TinkerLogImp {
        void v(String tag, String msg, Object... objects);

        void i(String tag, String msg, Object... objects);

        void w(String tag, String msg, Object... objects);

        void d(String tag, String msg, Object... objects);

        void e(String tag, String msg, Object... objects);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... objects);
    }

    private static final TinkerLogImp DEFAULT = new TinkerLogImp() {
        private String text(String msg, Object... objects) {
            return objects == null || objects.length == 0 ? msg : String.format(msg, objects);
        }

        public void v(String tag, String msg, Object... objects) {
            Log.v(tag, text(msg, objects));
        }

        public void i(String tag, String msg, Object... objects) {
            Log.i(tag, text(msg, objects));
        }

        public void w(String tag, String msg, Object... objects) {
            Log.w(tag, text(msg, objects));
        }

        public void d(String tag, String msg, Object... objects) {
            Log.d(tag, text(msg, objects));
        }

        public void e(String tag, String msg, Object... objects) {
            Log.e(tag, text(msg, objects));
        }

        public void printErrStackTrace(String tag, Throwable tr, String format, Object... objects) {
            Log.e(tag, text(format, objects), tr);
        }
    };

    private static TinkerLogImp imp = DEFAULT;

    private TinkerLog() {
    }

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        imp = logImp == null ? DEFAULT : logImp;
    }

    public static void i(String tag, String msg, Object... objects) {
        imp.i(tag, msg, objects);
    }

    public static void w(String tag, String msg, Object... objects) {
        imp.w(tag, msg, objects);
    }

    public static void d(String tag, String msg, Object... objects) {
        imp.d(tag, msg, objects);
    }

    public static void e(String tag, String msg, Object... objects) {
        imp.e(tag, msg, objects);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... objects) {
        imp.printErrStackTrace(tag, tr, format, objects);
    }
}
