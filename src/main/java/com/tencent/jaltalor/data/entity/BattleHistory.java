/*
 * Stores one battle record for a user as a database row, with a readable form for logs.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * The REPLACE clause names uid, battleId and schedule together, so the same battle at another
 * schedule forms a separate row.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "uid,battleId,schedule")
public class BattleHistory extends Entity {

    public long uid;
    public int schedule;
    public String battleId;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("uid=").append(uid)
                .append(",battleId=").append(battleId)
                .append(",schedule=").append(schedule);
        return builder.toString();
    }
}
