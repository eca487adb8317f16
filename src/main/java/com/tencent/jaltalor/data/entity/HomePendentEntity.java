/*
 * Counts how often an item with a given id was shown for an app, and when it was last shown, as
 * one row per appid and id pair.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "appid,id")
public class HomePendentEntity extends Entity {

    public String appid = "";
    public int id = 0;
    public int showCount = 0;
    public long lastShowTime = 0L;

    public HomePendentEntity() {
    }

    /**
     * Sets all four fields as given; the no-arg form keeps "" and zeros.
     */
    public HomePendentEntity(String appid, int id, int showCount, long lastShowTime) {
        this.appid = appid;
        this.id = id;
        this.showCount = showCount;
        this.lastShowTime = lastShowTime;
    }

    @Override
    public String toString() {
        return "HomePendentEntity{" +
                "appid='" + appid + '\'' +
                ", id=" + id +
                ", showCount=" + showCount +
                ", lastShowTime=" + lastShowTime +
                '}';
    }
}
