/*
 * Maps a user and program pair to a stored event id in a fixed table.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "uid,programId")
public class CalendarMapEntity extends Entity {

    public long uid;

    public int programId;

    public long eventId;

    /**
     * This is a mutable static, so assigning it changes the name getTableName returns for every
     * instance.
     */
    public static String sBasicTableName = "calendar_map_entity";

    @Override
    public String getTableName() {
        return sBasicTableName;
    }
}
