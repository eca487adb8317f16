/*
 * A title and info pair describing one skill attribute.
 */
package com.tencent.jaltalor.data.model.hero;

public class HeroSkillAttr {
    public String title;
    public String info;
}
