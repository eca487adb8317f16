/*
 * Database row for one emoticon. It is unique on name, and inserting an existing name replaces the
 * row.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(columnNames = "name", clause = ConflictClause.REPLACE)
public class EmocationEntity extends Entity {

    // 表情类型
    public int type = 0;
    // 表情文本
    public String text = "";
    // 表情名
    public String name = "";
    // 表情图片url
    public String url = "";

    public EmocationEntity() {

    }

    /**
     * Parameters are assigned in a different order from their declaration, but each one goes to
     * its own field.
     */
    public EmocationEntity(int type, String text, String name, String url) {
        this.text = text;
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
