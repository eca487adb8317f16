package com.tencent.jaltalor.component.db;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * On corruption, logs it and lets the platform's handler delete the database file, so that it is
 * created anew on the next open.
 */
public class QQDatabaseErrorHandler implements DatabaseErrorHandler {
    private final DefaultDatabaseErrorHandler delegate = new DefaultDatabaseErrorHandler();

    @Override
    public void onCorruption(SQLiteDatabase db) {
        Log.e("QQDatabaseErrorHandler", "database corrupted: " + db.getPath());
        delegate.onCorruption(db);
    }
}
