/*
 * Database row of guild flag and medal images, one per level. It is unique on level, and inserting
 * the same level replaces the row.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(columnNames = "level", clause = ConflictClause.REPLACE)
public class GangFlagEntity extends Entity {

    // 等级
    public int level = 0;
    // 版本号
    public int version = 0;
    // 公会勋章图片
    public String gangMedalUrl = "";
    // 小尺寸公会旗帜图片
    public String smallGangFlagUrl = "";
    // 大尺寸公会旗帜图片
    public String largeGangFlagUrl = "";
    public String gangFlagColor = "";

    public GangFlagEntity() {

    }

    /**
     * Version comes before level in the parameter list, the reverse of the field order. Example:
     * new GangFlagEntity(2, 5, ...) gives version 2 and level 5.
     */
    public GangFlagEntity(int version, int level, String gangMedalUrl, String smallGangFlagUrl, String largeGangFlagUrl, String gangFlagColor) {
        this.level = level;
        this.version = version;
        this.gangMedalUrl = gangMedalUrl;
        this.smallGangFlagUrl = smallGangFlagUrl;
        this.largeGangFlagUrl = largeGangFlagUrl;
        this.gangFlagColor = gangFlagColor;
    }
}
