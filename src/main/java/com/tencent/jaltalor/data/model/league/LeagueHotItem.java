/*
 * Groups one match with the highlight items shown for it; the list starts empty.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueHotItem {
    public LeagueMatchDetail detail;
    public ArrayList<LeagueHotInfo> mInfos = new ArrayList<>();
}
