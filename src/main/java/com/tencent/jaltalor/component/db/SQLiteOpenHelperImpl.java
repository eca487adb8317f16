package com.tencent.jaltalor.component.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Platform open helper that hands creation and upgrades to its SQLiteImplCallback.
 */
public class SQLiteOpenHelperImpl extends android.database.sqlite.SQLiteOpenHelper {
    private static final String TAG = "SQLiteOpenHelperImpl";
    private final SQLiteImplCallback callback;
    /**
     * Optional; while it is null, onCreate and onUpgrade log nothing.
     */
    private SQLiteLogCallback log;

    public SQLiteOpenHelperImpl(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                                DatabaseErrorHandler errorHandler, SQLiteImplCallback callback) {
        super(context, name, factory, version, errorHandler);
        this.callback = callback;
    }

    public void setLogCallback(SQLiteLogCallback log) {
        this.log = log;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (log != null) {
            log.i(TAG, "onCreate " + getDatabaseName());
        }
        callback.createDatabase(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (log != null) {
            log.i(TAG, "onUpgrade " + getDatabaseName() + " " + oldVersion + "->" + newVersion);
        }
        callback.upgradeDatabase(db, oldVersion, newVersion);
    }

    /** Drops every table of the database and creates them again, empty. */
    public void dropAllTable() {
        SQLiteDatabase db = getWritableDatabase();
        Set<String> tables = new HashSet<>();
        // Tables named sqlite_ belong to SQLite, such as sqlite_sequence, which AUTOINCREMENT
        // keeps. android_metadata holds the locale that Android keeps. Neither is dropped. The
        // names are gathered and the cursor is closed before any DROP runs.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name<>'android_metadata'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        for (String table : tables) {
            db.execSQL(TableBuilder.dropSQLStatement(table));
        }
        // The tables are rebuilt by the callback, not from the dropped names, so the result is
        // whatever schema createDatabase builds.
        callback.createDatabase(db);
    }

    /**
     * For each entity class, creates its table if it is missing and adds the columns that its
     * fields have and the table lacks.
     */
    public static void checkColChange(Map<String, Class<?>> tables, SQLiteDatabase db) {
        // Only the classes are used; the map's keys are ignored. Each class needs a no-argument
        // constructor for newEntity.
        for (Class<?> cls : tables.values()) {
            Entity entity = TableBuilder.newEntity(cls);
            String table = entity.getTableName();
            Set<String> existing = new HashSet<>();
            // A table that does not exist yields no rows, so an empty set below means the table
            // must be created.
            try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
            if (existing.isEmpty()) {
                db.execSQL(TableBuilder.createSQLStatement(entity));
                continue;
            }
            for (Field f : TableBuilder.columns(cls)) {
                if (!existing.contains(f.getName())) {
                    // UNIQUE is left out because SQLite cannot add a UNIQUE column with ALTER
                    // TABLE; a DEFAULT is kept. Existing columns are never dropped or retyped.
                    // Example: the table has id and name, and the class also has a String url, so
                    // this runs ALTER TABLE ... ADD COLUMN url TEXT.
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN " + TableBuilder.columnDefinition(f, false));
                }
            }
        }
    }
}
