/*
 * Database row that holds a noble badge image for each level. It is unique on level, and inserting
 * the same level replaces the row.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(columnNames = "level", clause = ConflictClause.REPLACE)
public class NobleBadgeDetail extends Entity {

    //等级
    public int level;
    //图片
    public String url = "";

    /**
     * Example output: level 3 with an empty url prints NobleBadgeDetail{level=3, url=''}.
     */
    @Override
    public String toString() {
        return "NobleBadgeDetail{" +
                "level=" + level +
                ", url='" + url + '\'' +
                '}';
    }
}
