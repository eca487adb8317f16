/*
 * Stores the display materials of one guardian medal as a database entity. The fields are copied
 * from a JCE response struct by the second constructor, and the caller stamps the version time
 * afterwards through setVersionTime.
 */
package com.tencent.jaltalor.data.model.guardian;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansguardianMedalMaterialItem;
import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * Declares guardId as the unique column with the REPLACE conflict clause. Rows are therefore keyed
 * by medal id, and saving an id that already exists meets that clause instead of adding a second
 * row.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "guardId")
public class GuardianMedalMaterialItem extends Entity{
    /**
     * Public, static and not final, so any code can reassign the table name at runtime, and the
     * new value applies to every instance.
     */
    public static String sBasicTableName = "GuardianMedalMaterialItem";
    /**
     * The JCE constructor does not fill this field; only setVersionTime writes it. A freshly
     * converted item therefore reports 0 until the caller stamps it.
     */
    public long updateTime;

    public int guardId;     //勋章的id
    public String name;    //勋章名称
    public String smallBgUrl;  //勋章小背景
    public String smallDynamicEffect;  //小动态特效
    public String smallTailDynamicEffect; // 小动态尾帧
    public String bigBgUrl; // 大背景
    public String bigDynamicEffect; //大动态特效
    public String bigTailDynamicEffect;//大动态特效尾帧
    public int level;

    public void setVersionTime(long time) {
        updateTime = time;
    }

    public long getVersionTime() {
        return updateTime;
    }

    public GuardianMedalMaterialItem(){}

    /**
     * Copies fields only when the struct is an SFansguardianMedalMaterialItem. Any other
     * JceStruct, or null, fails the instanceof test, throws nothing and leaves every field at its
     * default of 0 or null.
     */
    public GuardianMedalMaterialItem(JceStruct jce) {
        if (jce instanceof SFansguardianMedalMaterialItem) {
            SFansguardianMedalMaterialItem sFansguardianMedalMaterialItem = (SFansguardianMedalMaterialItem) jce;
            guardId = sFansguardianMedalMaterialItem.medal_id;
            name = sFansguardianMedalMaterialItem.medal_desc;
            smallBgUrl = sFansguardianMedalMaterialItem.small_bg_url;
            smallDynamicEffect = sFansguardianMedalMaterialItem.small_dynamic_effect;
            smallTailDynamicEffect = sFansguardianMedalMaterialItem.small_tail_dynamic_effect;
            bigBgUrl = sFansguardianMedalMaterialItem.big_bg_url;
            bigDynamicEffect = sFansguardianMedalMaterialItem.big_dynamic_effect;
            bigTailDynamicEffect = sFansguardianMedalMaterialItem.big_tail_dynamic_effect;
            level = sFansguardianMedalMaterialItem.medal_level;
        }
    }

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
