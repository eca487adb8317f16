/*
 * One row of a hero list. type holds one of the TYPE_ constants and marks the row as a title, hero
 * item, all button, recommend list, brand or classified recommend list.
 */
package com.tencent.jaltalor.data.model.hero;

import com.tencent.jaltalor.data.model.live.AlgoData;

public class HeroShortInfo {
    /**
     * The TYPE_ values run consecutively from 0 to 5, and type carries one of them.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_ALL_BTN = 2;
    public static final int TYPE_RECOMMEND_LIST = 3;
    public static final int TYPE_BRAND = 4;//王者奇迹品牌推荐
    public static final int TYPE_CLASSFIED_RECOMMEND_LIST = 5;//王者奇迹分类推荐

    public long   id;
    public String icon;
    public String title;
    public String heroName;
    public String heroDesc;
    public String heroLabel;
    public int liveNum;
    public int type;
    public int seq;
    public AlgoData algoData;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(id)
          .append(",icon=").append(icon)
          .append(",title=").append(title)
          .append(",heroTitle=").append(heroName)
          .append(",heroDesc=").append(heroDesc)
          .append(",heroLabel=").append(heroLabel)
          .append(",liveNum=").append(liveNum)
          .append(",type=").append(type);
        return sb.toString();
    }
}
