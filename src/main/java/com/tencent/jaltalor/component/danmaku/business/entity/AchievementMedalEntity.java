/*
 * Database row for an achievement medal. It is unique on id, and inserting a row with an existing
 * id replaces the old row.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(columnNames = "id", clause = ConflictClause.REPLACE)
public class AchievementMedalEntity extends Entity {
    // 版本号 数据库默认版本号为0
    public long version = 0L;
    // 奖杯id
    public String id = "";
    // 小标图片url
    public String smallImgUrl = "";
    // 跳转url
    public String jumpUrl = "";

    public AchievementMedalEntity() {

    }

    /**
     * Arguments are stored as given, so passing null overrides the empty-string defaults.
     */
    public AchievementMedalEntity(long version, String id, String smallImgUrl, String jumpUrl) {
        this.version = version;
        this.id = id;
        this.smallImgUrl = smallImgUrl;
        this.jumpUrl = jumpUrl;
    }
}
