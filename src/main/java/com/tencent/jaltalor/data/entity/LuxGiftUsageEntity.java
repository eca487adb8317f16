/*
 * Tracks when a gift's file at filePath was last accessed, as one row per luxId.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * Unlike LuxGiftEntity, the key leaves out orientation, so each luxId has a single usage row.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "luxId")
public class LuxGiftUsageEntity extends Entity {
    public String luxId;
    public long lastAccessTime;
    public String filePath;

    @Override
    public String toString() {
        return "LuxGiftUsageEntity{" +
                "luxId='" + luxId + '\'' +
                ", lastAccessTime=" + lastAccessTime +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
