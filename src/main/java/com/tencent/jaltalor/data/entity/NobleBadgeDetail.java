/*
 * Database entity holding one URL per level, unique on level with the REPLACE conflict clause; url
 * starts as an empty string rather than null, and toString prints both fields.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.UniqueConstraint;

@UniqueConstraint(columnNames = "level", clause = ConflictClause.REPLACE)
public class NobleBadgeDetail extends Entity {
    public int level;
    public String url = "";

    @Override
    public String toString() {
        return "NobleBadgeDetail{" +
                "level=" + level +
                ", url='" + url + '\'' +
                '}';
    }
}
