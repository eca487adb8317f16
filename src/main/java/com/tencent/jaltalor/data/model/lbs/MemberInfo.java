package com.tencent.jaltalor.data.model.lbs;

/**
 * Who a match on the map belongs to: type 1 a team, 2 a player, 3 a place (poi); with the
 * statistics id and extra that its report carries.
 */
public class MemberInfo {
    public static final int TYPE_POI = 3;

    public String name = "";
    public int type;
    public String statId = "";
    public long statExt;

    public boolean isPoi() {
        return type == TYPE_POI;
    }
}
