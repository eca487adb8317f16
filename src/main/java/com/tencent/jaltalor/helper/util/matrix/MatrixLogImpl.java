/*
 * Routes MatrixLog output into GLog, keeping only the error level: the verbose, info, warning and
 * debug methods have empty bodies, so those messages are dropped.
 */
package com.tencent.jaltalor.helper.util.matrix;

import android.util.Log;

import com.tencent.matrix.util.MatrixLog;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * Matrix日志替换实现类
 */
public class MatrixLogImpl implements MatrixLog.MatrixLogImp {
    @Override
    public void v(String tag, String s, Object... objects) {

    }

    @Override
    public void i(String tag, String s, Object... objects) {

    }

    @Override
    public void w(String tag, String s, Object... objects) {

    }

    @Override
    public void d(String tag, String s, Object... objects) {

    }

    @Override
    public void e(String tag, String s, Object... objects) {
        // With no format arguments the message is logged as is, so a '%' in it is never read as a
        // format specifier.
        if (objects == null || objects.length == 0) {
            GLog.e(tag, s);
        } else {
            GLog.e(tag, String.format(s, objects));
        }
    }

    @Override
    public void printErrStackTrace(String tag, Throwable throwable, String s, Object... objects) {
        if (objects == null || objects.length == 0) {
            // The stack trace follows two spaces after the message, and a null message becomes
            // empty.
            GLog.e(tag, (s == null ? "" : s) + "  " + Log.getStackTraceString(throwable));
        } else {
            // Formatting runs before the null check, so with arguments present s must be a valid
            // format string or String.format throws.
            s = String.format(s, objects);
            GLog.e(tag, (s == null ? "" : s) + "  " + Log.getStackTraceString(throwable));
        }
    }
}
