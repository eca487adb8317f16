/*
 * Row keyed by uid and sid under the REPLACE clause. It holds type, showCnt, showLimit, date and
 * version as int fields, and every field defaults to zero.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "uid,sid")
public class ShowHistory extends Entity {
    public long uid = 0;
    public int sid = 0;
    public int type = 0;
    public int showCnt = 0;
    public int showLimit = 0;
    public int date = 0;
    public int version = 0;

    /**
     * Lists all seven fields in declaration order as name=value pairs.
     */
    @Override
    public String toString() {
        return "ShowHistory{" +
                "uid=" + uid +
                ", sid=" + sid +
                ", type=" + type +
                ", showCnt=" + showCnt +
                ", showLimit=" + showLimit +
                ", date=" + date +
                ", version=" + version +
                '}';
    }
}
