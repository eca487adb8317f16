// Stand-in for the Matrix SDK's MatrixLog: holds the interface of a log implementation.
package com.tencent.matrix.util;

public final class MatrixLog {
    public interface MatrixLogImp {
        void v(String tag, String format, Object... params);

        void i(String tag, String format, Object... params);

        void w(String tag, String format, Object... params);

        void d(String tag, String format, Object... params);

        void e(String tag, String format, Object... params);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... params);
    }

    private MatrixLog() {
    }
}
