package com.tencent.jaltalor.component.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates and upgrades the tables of a database for SQLiteOpenHelperImpl.
 */
public interface SQLiteImplCallback {
    void createDatabase(SQLiteDatabase db);

    void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion);
}
