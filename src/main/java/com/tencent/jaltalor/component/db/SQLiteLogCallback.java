package com.tencent.jaltalor.component.db;

/**
 * Where the database helper writes its log lines.
 */
public interface SQLiteLogCallback {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
