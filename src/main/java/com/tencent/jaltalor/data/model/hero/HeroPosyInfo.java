/*
 * One posy entry shown for a hero, with its title, name, level, count, image and skill attributes.
 */
package com.tencent.jaltalor.data.model.hero;

import java.util.ArrayList;

public class HeroPosyInfo {
    public String              posyTitle;
    public String              posyName;
    public int                 level;
    public int                 count;
    public String              imageUrl;
    public ArrayList<HeroSkillAttr> skillAttrs = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("posyTitle=").append(posyTitle)
          .append(",posyName=").append(posyName)
          .append(",level=").append(level)
          .append(",count=").append(count)
          .append(",imageUrl=").append(imageUrl);

        // Only the size of the skill attribute list is logged, and only when the list is non-null.
        if (skillAttrs != null) {
            sb.append("skillAttrs=").append(skillAttrs.size());
        }
        return sb.toString();
    }
}
