// Stand-in for the Shadow plugin framework's LoggerFactory: loggers that write to logcat.
package com.tencent.shadow.core.common;

import android.util.Log;

public final class LoggerFactory {
    public interface ILoggerFactory {
        Logger getLogger(String name);
    }

    private static final ILoggerFactory FACTORY = name -> new Logger() {
        private final String tag = name == null ? "Shadow" : name;

        public boolean isInfoEnabled() {
            return true;
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }

        public boolean isErrorEnabled() {
            return true;
        }

        public void error(String msg) {
            Log.e(tag, msg);
        }
    };

    private LoggerFactory() {
    }

    public static ILoggerFactory getILoggerFactory() {
        return FACTORY;
    }

    public static Logger getLogger(Class<?> cls) {
        return FACTORY.getLogger(cls.getSimpleName());
    }
}
