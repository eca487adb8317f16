/*
 * One equipment entry with its icon, name, and skill type, name and description.
 */
package com.tencent.jaltalor.data.model.hero;

public class HeroEquipment {
    public String iconUrl;
    public String name;
    public String skillType; //技能类型
    public String skillDesc; //技能名称
    public String skillDetail; //技能描述

}
