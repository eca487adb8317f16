/*
 * Database row of display material for a guardian medal: small and large background images,
 * dynamic effects and tail effects. It is unique on guardId, and inserting the same guardId
 * replaces the row. Rows are built from the SFansguardianMedalMaterialItem protocol struct.
 * updateTime is the version value and is read and written through getVersionTime and
 * setVersionTime.
 */
package com.tencent.jaltalor.component.danmaku.business.entity;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialItem;
import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(columnNames = "guardId", clause = ConflictClause.REPLACE)
public class GuardianMedalMaterialItem extends Entity {
    // 版本号
    public long updateTime;
    // 勋章ID
    public int guardId;
    // 勋章名称
    public String name;
    // 小背景图
    public String smallBgUrl;
    // 小动效
    public String smallDynamicEffect;
    // 小尾随
    public String smallTailDynamicEffect;
    // 大背景图
    public String bigBgUrl;
    // 大动效
    public String bigDynamicEffect;
    // 大尾随
    public String bigTailDynamicEffect;
    // 等级
    public int level;

    /**
     * Public, static and non-final, so code that can see it may reassign it.
     */
    public static String sBasicTableName = "GuardianMedalMaterialItem";

    /**
     * The version and updateTime are one field, so setting the version changes the stored
     * updateTime.
     */
    public void setVersionTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getVersionTime() {
        return updateTime;
    }

    public GuardianMedalMaterialItem() {

    }

    /**
     * Fields are copied only when the struct is an SFansguardianMedalMaterialItem. For null or any
     * other type, all fields keep their Java defaults, 0 or null. updateTime is never taken from
     * the struct, so set it with setVersionTime. The struct's medal_desc becomes name.
     */
    public GuardianMedalMaterialItem(JceStruct jceStruct) {
        if (jceStruct instanceof SFansguardianMedalMaterialItem) {
            SFansguardianMedalMaterialItem item = (SFansguardianMedalMaterialItem) jceStruct;
            this.guardId = item.medal_id;
            this.name = item.medal_desc;
            this.smallBgUrl = item.small_bg_url;
            this.smallDynamicEffect = item.small_dynamic_effect;
            this.smallTailDynamicEffect = item.small_tail_dynamic_effect;
            this.bigBgUrl = item.big_bg_url;
            this.bigDynamicEffect = item.big_dynamic_effect;
            this.bigTailDynamicEffect = item.big_tail_dynamic_effect;
            this.level = item.medal_level;
        }
    }

    /**
     * All ten fields are included, with string values wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "GuardianMedalMaterialItem{" +
                "updateTime=" + updateTime +
                ", guardId=" + guardId +
                ", name='" + name + '\'' +
                ", smallBgUrl='" + smallBgUrl + '\'' +
                ", smallDynamicEffect='" + smallDynamicEffect + '\'' +
                ", smallTailDynamicEffect='" + smallTailDynamicEffect + '\'' +
                ", bigBgUrl='" + bigBgUrl + '\'' +
                ", bigDynamicEffect='" + bigDynamicEffect + '\'' +
                ", bigTailDynamicEffect='" + bigTailDynamicEffect + '\'' +
                ", level=" + level +
                '}';
    }
}
