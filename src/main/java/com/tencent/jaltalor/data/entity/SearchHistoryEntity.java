/*
 * Search history row whose unique constraint, with the REPLACE clause, names content alone; uid
 * and updateTime are not part of the key.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "content")
public class SearchHistoryEntity extends Entity {

    public long uid;
    public String content;
    public long updateTime;

    @Override
    public String getTableName() {
        return "SearchHistory";
    }
}
