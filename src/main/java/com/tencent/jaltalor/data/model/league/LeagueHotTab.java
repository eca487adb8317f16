/*
 * One page of highlights: grouped match items, loose items and whether paging has reached the end.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueHotTab {

    public ArrayList<LeagueHotItem> hotItems = new ArrayList<>();
    public ArrayList<LeagueHotInfo> hotInfos = new ArrayList<>();
    public boolean isEnd = false;
}
