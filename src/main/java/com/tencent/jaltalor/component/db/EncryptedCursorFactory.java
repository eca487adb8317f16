/*
 * Creates SQLiteCursors that change values on the way out: getString passes each stored string
 * through SecurityUtils.decode, and getBlob passes each stored blob through SecurityUtils.xor,
 * before returning it.
 */
package com.tencent.jaltalor.component.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

/**
 * Cursor Factory，读取时解密
 */
class EncryptedCursorFactory implements android.database.sqlite.SQLiteDatabase.CursorFactory {
    @Override
    public Cursor newCursor(android.database.sqlite.SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        return new SQLiteCursor(db, masterQuery, editTable, query) {
            @Override
            public String getString(int columnIndex) {
                String text = super.getString(columnIndex);
                try {
                    // If decode throws, the stack trace is printed and the raw stored string is
                    // returned instead; a null column value is passed to decode as well.
                    text = SecurityUtils.decode(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return text;
            }

            @Override
            public byte[] getBlob(int columnIndex) {
                byte text[] = super.getBlob(columnIndex);
                // Unlike getString, any exception from xor reaches the caller.
                return SecurityUtils.xor(text);
            }
        };
    }
}
