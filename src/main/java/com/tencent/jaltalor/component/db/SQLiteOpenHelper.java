package com.tencent.jaltalor.component.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database that an EntityManager works on, opened through its SQLiteOpenHelperImpl.
 */
public class SQLiteOpenHelper {
    private final SQLiteOpenHelperImpl impl;

    public SQLiteOpenHelper(SQLiteOpenHelperImpl impl) {
        this.impl = impl;
    }

    public SQLiteDatabase getWritableDatabase() {
        return impl.getWritableDatabase();
    }

    public void close() {
        impl.close();
    }
}
