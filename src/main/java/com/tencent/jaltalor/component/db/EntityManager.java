/*
 * Maps Entity subclasses to SQLite rows by reflection. TableBuilder supplies each class's column
 * fields, unique columns, table-creation and drop SQL, and fresh instances. values() turns an
 * entity's fields into ContentValues; read() turns cursor rows back into entities marked MANAGED.
 * Inserts, find and query first run the creation statement for the class's table, while update,
 * remove, rawQuery and the rest use the database as it is. An entity's row is found by its _id
 * when positive, else by the current values of its unique columns. Every call asks the helper for
 * the writable database anew, including each Transaction step.
 */
package com.tencent.jaltalor.component.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores Entity objects in their tables and reads them back. Values always go to SQLite as
 * bound arguments; the selections that callers pass use '?' for theirs.
 */
public class EntityManager {
    private static final String ID = "_id";

    private final SQLiteOpenHelper helper;
    private final Transaction transaction = new Transaction();

    public EntityManager(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** The database with the entity's table in it: the factories make only some entities' tables (SearchHistory, ShareHistory ... none). */
    private SQLiteDatabase db(Entity entity) {
        SQLiteDatabase db = db();
        db.execSQL(TableBuilder.createSQLStatement(entity));
        return db;
    }

    /** begin() opens a transaction, commit() marks it successful, end() closes it (rolled back unless committed). */
    public class Transaction {
        public void begin() {
            db().beginTransaction();
        }

        public void commit() {
            db().setTransactionSuccessful();
        }

        public void end() {
            db().endTransaction();
        }
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public boolean persist(Entity entity) {
        return insert(entity, SQLiteDatabase.CONFLICT_NONE);
    }

    /** Inserts the entity; a row that clashes with it on a unique column is replaced. */
    public boolean persistOrReplace(Entity entity) {
        return insert(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private boolean insert(Entity entity, int conflict) {
        // insertWithOnConflict yields the new row id, or -1 when no row was inserted.
        long id = db(entity).insertWithOnConflict(entity.getTableName(), null, values(entity), conflict);
        if (id == -1) {
            return false;
        }
        // On success the entity takes the row id and becomes MANAGED, so later update and remove
        // calls find it by _id.
        entity._id = id;
        entity.setStatus(Entity.MANAGED);
        return true;
    }

    /** Writes the entity's fields to its row (found by _id, or else by its unique columns). */
    public boolean update(Entity entity) {
        String[] where = rowOf(entity);
        // Without an identifying clause nothing is written. The result is true only when at least
        // one row changed.
        return where != null && db().update(entity.getTableName(), values(entity), where[0], rest(where)) > 0;
    }

    /** Runs an UPDATE (or other changing) statement; true when it changed a row. */
    public boolean update(String sql, Object[] args) {
        SQLiteStatement st = db().compileStatement(sql);
        try {
            // Bind positions are 1-based, so args[0] fills the first '?'. A null args array binds
            // nothing.
            for (int i = 0; args != null && i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(st, i + 1, args[i]);
            }
            return st.executeUpdateDelete() > 0;
        } finally {
            // Closed in finally, so the statement is released even when binding or execution
            // throws.
            st.close();
        }
    }

    /** Deletes the entity's row (found by _id, or else by its unique columns). */
    public boolean remove(Entity entity) {
        String[] where = rowOf(entity);
        boolean removed = where != null && db().delete(entity.getTableName(), where[0], rest(where)) > 0;
        if (removed) {
            // The entity returns to NEW only after an actual delete; its _id field keeps its old
            // value.
            entity.setStatus(Entity.NEW);
        }
        return removed;
    }

    /** Deletes the rows of the entity's table that match the selection. */
    public boolean remove(Entity entity, String whereClause, String[] whereArgs) {
        // This form leaves the entity's status alone; the entity only names the table.
        return db().delete(entity.getTableName(), whereClause, whereArgs) > 0;
    }

    public Entity find(Class<? extends Entity> cls, String selection, String[] selectionArgs) {
        // The limit "1" reads at most one row; no match gives null.
        List<Entity> list = read(cls, db(TableBuilder.newEntity(cls)).query(table(cls), null, selection, selectionArgs, null, null, null, "1"));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Finds the row whose unique columns (the class's unique rule) hold these values, in order. */
    public Entity find(Class<? extends Entity> cls, String... keyValues) {
        String[] keys = TableBuilder.uniqueColumns(cls);
        // A class without a unique rule, or a value count that differs from the key count (keys
        // {a, b} with one value), finds nothing.
        if (keys == null || keys.length != keyValues.length) {
            return null;
        }
        // Keys {"uid", "name"} give "uid=? AND name=?", with keyValues bound in the same order.
        return find(cls, String.join("=? AND ", keys) + "=?", keyValues);
    }

    public List query(Class<? extends Entity> cls) {
        return query(cls, false, null, null, null, null, null, null);
    }

    public List query(Class<? extends Entity> cls, boolean distinct, String selection, String[] selectionArgs,
                      String groupBy, String having, String orderBy, String limit) {
        return read(cls, db(TableBuilder.newEntity(cls)).query(distinct, table(cls), null, selection, selectionArgs, groupBy, having, orderBy, limit));
    }

    public List rawQuery(Class<? extends Entity> cls, String sql, String[] selectionArgs) {
        // The table is not created here. Cursor columns are matched to fields by name, so columns
        // the SQL leaves out keep their defaults.
        return read(cls, db().rawQuery(sql, selectionArgs));
    }

    public long getCount(String tableName, String whereSuffix) {
        // The table name is double-quoted, and whereSuffix is appended verbatim after a space
        // (e.g. "WHERE x=1"). With no result row the count is 0, and the cursor closes either way.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM \"" + tableName + "\" " + (whereSuffix == null ? "" : whereSuffix), null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    public boolean clear(Class<? extends Entity> cls) {
        return clear(table(cls));
    }

    /** Deletes every row of the table. */
    public boolean clear(String tableName) {
        // Any failure, such as a missing table, comes back as false instead of an exception.
        try {
            db().delete(tableName, null, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean drop(Class<? extends Entity> cls) {
        return execSQL(TableBuilder.dropSQLStatement(table(cls)));
    }

    public boolean execSQL(String sql) {
        try {
            db().execSQL(sql);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void close() {
        helper.close();
    }

    private static String table(Class<? extends Entity> cls) {
        // The name comes from a fresh instance, since getTableName is an instance method a
        // subclass may override.
        return TableBuilder.newEntity(cls).getTableName();
    }

    /** {where, args...} that picks the entity's row, or null when it has neither _id nor a unique rule. */
    private static String[] rowOf(Entity entity) {
        // Only a positive _id counts; the default -1 and 0 both fall through to the unique
        // columns.
        if (entity._id > 0) {
            return new String[]{ID + "=?", String.valueOf(entity._id)};
        }
        String[] keys = TableBuilder.uniqueColumns(entity.getClass());
        if (keys == null) {
            return null;
        }
        ContentValues values = values(entity);
        String[] out = new String[keys.length + 1];
        out[0] = String.join("=? AND ", keys) + "=?";
        for (int i = 0; i < keys.length; i++) {
            // Taken from the entity's current fields as strings, so the row matched is the one
            // holding these values now.
            out[i + 1] = values.getAsString(keys[i]);
        }
        return out;
    }

    private static String[] rest(String[] where) {
        // Drops the clause at index 0: {"_id=?", "5"} gives {"5"}.
        String[] out = new String[where.length - 1];
        System.arraycopy(where, 1, out, 0, out.length);
        return out;
    }

    private static ContentValues values(Entity entity) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : TableBuilder.columns(entity.getClass())) {
                // A field that reflection cannot read raises IllegalAccessException, which is
                // rethrown unchecked below.
                Object v = f.get(entity);
                String name = f.getName();
                // Null becomes SQL NULL and booleans become 1 or 0. Float and Double are stored as
                // double, other Numbers as long (a Short 3 becomes 3L), and anything else as its
                // toString().
                if (v == null) {
                    cv.putNull(name);
                } else if (v instanceof Boolean) {
                    cv.put(name, (Boolean) v ? 1 : 0);
                } else if (v instanceof byte[]) {
                    cv.put(name, (byte[]) v);
                } else if (v instanceof Number) {
                    if (v instanceof Float || v instanceof Double) {
                        cv.put(name, ((Number) v).doubleValue());
                    } else {
                        cv.put(name, ((Number) v).longValue());
                    }
                } else {
                    cv.put(name, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static List<Entity> read(Class<? extends Entity> cls, Cursor cursor) {
        ArrayList<Entity> out = new ArrayList<>();
        List<Field> fields = TableBuilder.columns(cls);
        try {
            while (cursor.moveToNext()) {
                Entity e = TableBuilder.newEntity(cls);
                // A cursor without an _id column leaves the entity's _id at -1.
                int idIndex = cursor.getColumnIndex(ID);
                if (idIndex >= 0) {
                    e._id = cursor.getLong(idIndex);
                }
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    // Fields whose column is absent or NULL keep the value the fresh instance
                    // starts with.
                    if (i >= 0 && !cursor.isNull(i)) {
                        f.set(e, column(cursor, i, f.getType()));
                    }
                }
                e.setStatus(Entity.MANAGED);
                out.add(e);
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        } finally {
            // Closed in finally, so the cursor is released even when setting a field throws.
            cursor.close();
        }
        return out;
    }

    private static Object column(Cursor c, int i, Class<?> t) {
        // Conversion follows the field's declared type. A byte is cut down from an int (300
        // becomes 44), a boolean is true for any nonzero value, and any type not listed here is
        // read as a String.
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }
}
