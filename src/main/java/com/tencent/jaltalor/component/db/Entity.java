package com.tencent.jaltalor.component.db;

/**
 * A row of a table that EntityManager keeps. The fields of a subclass are the columns (but for
 * static, transient and @notColumn ones); _id is the row id. The status tells EntityManager how
 * the object stands to its row: NEW (not stored yet) or MANAGED (read from or written to the
 * table).
 */
public class Entity {
    public static final int NEW = 1000;
    public static final int MANAGED = 1001;

    public long _id = -1;

    private int _status = NEW;

    /** The table of this class; its simple name unless the subclass says otherwise. */
    public String getTableName() {
        return getClass().getSimpleName();
    }

    public long getId() {
        return _id;
    }

    public void setId(long id) {
        _id = id;
    }

    public int getStatus() {
        return _status;
    }

    public void setStatus(int status) {
        _status = status;
    }
}
