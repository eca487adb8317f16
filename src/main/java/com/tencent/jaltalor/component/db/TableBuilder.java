/*
 * Turns an Entity subclass into SQLite table SQL by reflection. columns collects the stored
 * fields, and sqlType maps each Java type to a SQLite type. columnDefinition writes one column,
 * and uniqueColumns with conflictClause read the class-level unique annotation. createSQLStatement
 * joins these into a CREATE TABLE. SQLiteOpenHelperImpl reuses columns, columnDefinition and
 * newEntity to add missing columns to a table that already exists.
 */
package com.tencent.jaltalor.component.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SQL of an Entity's table from its class: one column per stored field, the row id
 * _id, and the unique rules that the annotations give.
 */
public class TableBuilder {
    public static String createSQLStatement(Entity entity) {
        // The runtime class is used, so an instance of a subclass gets the subclass's fields.
        Class<?> cls = entity.getClass();
        // Example for FaceEmojiStaticEntity: CREATE TABLE IF NOT EXISTS "<table>" (_id INTEGER
        // PRIMARY KEY AUTOINCREMENT, emojiId INTEGER, staticId INTEGER, name TEXT, url TEXT,
        // UNIQUE(emojiId,staticId) ON CONFLICT REPLACE). The columns come in the order that
        // getDeclaredFields returns.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(entity.getTableName())
                .append("\" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(cls)) {
            sb.append(", ").append(columnDefinition(f, true));
        }
        String[] keys = uniqueColumns(cls);
        if (keys != null) {
            // The enum constant's name is written as the SQL keyword. With REPLACE, a row that
            // repeats the key replaces the old row.
            sb.append(", UNIQUE(").append(String.join(",", keys)).append(") ON CONFLICT ").append(conflictClause(cls).name());
        }
        return sb.append(")").toString();
    }

    public static String dropSQLStatement(String tableName) {
        return "DROP TABLE IF EXISTS \"" + tableName + "\"";
    }

    /** The stored fields: not static, not transient, not marked notColumn, of a type SQLite keeps. */
    static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        // Recursion stops at Entity, so fields declared in Entity and its superclasses never
        // become columns.
        if (cls == null || cls == Entity.class || cls == Object.class) {
            return out;
        }
        // Superclass fields are added first, so inherited columns come before the class's own.
        out.addAll(columns(cls.getSuperclass()));
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            // A field of any type that sqlType does not map, such as a List or a char, is skipped
            // silently rather than rejected.
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                    || f.isAnnotationPresent(notColumn.class) || f.isAnnotationPresent(NotColumn.class)
                    || sqlType(f.getType()) == null) {
                continue;
            }
            // Lets the later reflective reads and writes reach private fields.
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    static String columnDefinition(Field f, boolean withConstraints) {
        StringBuilder sb = new StringBuilder(f.getName()).append(' ').append(sqlType(f.getType()));
        // UNIQUE is added only when the table is created; checkColChange passes false.
        if (withConstraints && (f.isAnnotationPresent(unique.class) || f.isAnnotationPresent(Unique.class))) {
            sb.append(" UNIQUE");
        }
        // defaultValue wins over defaultzero when a field carries both. Example: an int field
        // named count with only defaultzero gives count INTEGER DEFAULT 0.
        defaultValue dv = f.getAnnotation(defaultValue.class);
        if (dv != null) {
            sb.append(" DEFAULT ").append(dv.defaultInteger());
        } else if (f.isAnnotationPresent(defaultzero.class)) {
            sb.append(" DEFAULT 0");
        }
        return sb.toString();
    }

    static String sqlType(Class<?> t) {
        // boolean is stored as INTEGER. A null result below means the field is not a column.
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    /** The columns that the class annotation makes unique together, or null. */
    static String[] uniqueColumns(Class<?> cls) {
        String names = null;
        uniqueConstraints a = cls.getAnnotation(uniqueConstraints.class);
        UniqueConstraint b = cls.getAnnotation(UniqueConstraint.class);
        Unique c = cls.getAnnotation(Unique.class);
        // Only the first annotation present, in this order, is read. If its names are blank, no
        // table constraint is made, even if a later annotation has names.
        if (a != null) {
            names = a.columnNames();
        } else if (b != null) {
            names = b.columnNames();
        } else if (c != null) {
            names = c.columnNames();
        }
        if (names == null || names.trim().isEmpty()) {
            return null;
        }
        // Example: "emojiId, staticId" becomes [emojiId, staticId]. The names are not checked
        // against the fields.
        String[] keys = names.split(",");
        for (int i = 0; i < keys.length; i++) {
            keys[i] = keys[i].trim();
        }
        return keys;
    }

    static ConflictClause conflictClause(Class<?> cls) {
        uniqueConstraints a = cls.getAnnotation(uniqueConstraints.class);
        UniqueConstraint b = cls.getAnnotation(UniqueConstraint.class);
        Unique c = cls.getAnnotation(Unique.class);
        // Called only after uniqueColumns has found names, so at least one of the three
        // annotations is present.
        return a != null ? a.clause() : b != null ? b.clause() : c.clause();
    }

    static Entity newEntity(Class<?> cls) {
        try {
            // Needs a no-argument constructor of any visibility. Any failure, including a class
            // that is not an Entity, becomes an IllegalArgumentException.
            java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return (Entity) ctor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
    }
}
