/*
 * A logging back end with verbose to error levels, each with an optional Throwable, plus flush and
 * ways to fetch log files for a time range or from a start time.
 */
package com.tencent.jaltalor.component.utils.log;

import java.io.File;

/**
 * Where GLog sends its lines, and how it gets the log files back.
 */
public interface LogClient {
    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void flush();

    File getMergeFile(long startTs, long endTs);

    File getRdmReportFile(long startTs);
}
