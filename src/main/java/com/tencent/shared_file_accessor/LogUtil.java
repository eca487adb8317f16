package com.tencent.shared_file_accessor;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/** Times file operations: a ticket at the start, a log line with the elapsed time at the end. */
class LogUtil {
    private static final String TAG = "SharedFileAccessor";

    static class LogTicket {
        final long mStartMs = SystemClock.uptimeMillis();
    }

    static LogTicket timeLogBegin() {
        return new LogTicket();
    }

    static void timeLogEnd(String msg, LogTicket ticket) {
        if (Configuration.LOG_ENABLED) {
            Log.i(TAG, msg + " cost " + (SystemClock.uptimeMillis() - ticket.mStartMs) + "ms");
        }
    }

    /** The trace of one operation on a key of a file; written only while tracing is on. */
    static void timeLogEnd(Context context, String namespace, String fileName, String key, Object value,
                           String op, CommonConstants.ValueType type, boolean write, LogTicket ticket) {
        if (Configuration.TRACE_ENABLED) {
            Log.d(TAG, op + " file=" + fileName + " ns=" + namespace + " key=" + key + " value=" + value
                    + " write=" + write + " cost " + (SystemClock.uptimeMillis() - ticket.mStartMs) + "ms");
        }
    }
}
