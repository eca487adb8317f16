/*
 * One hero wall: its recommend type, description, three image URLs, its hero items, and whether
 * the data came from cache or server.
 */
package com.tencent.jaltalor.data.model.hero;

import java.util.ArrayList;

public class HeroWallDetail {
    public static final int DATA_FROM_CACHE = 0;
    public static final int DATA_FROM_SERVER = 1;

    public int recommendType;
    public String desc = "";
    public String middleUrl = "";
    public String leftUrl = "";
    public String rightUrl = "";
    public ArrayList<HeroWallItem> heroList = new ArrayList<>();
    /**
     * Defaults to DATA_FROM_SERVER, so only code that loads a wall from cache needs to set this
     * field.
     */
    public int dataFrom = DATA_FROM_SERVER;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("type=").append(recommendType)
                .append(",heroList=").append(heroList != null ? heroList.size() : 0)
                .append(",desc=").append(desc)
                .append(",middleUrl=").append(middleUrl);
        return sb.toString();
    }
}
