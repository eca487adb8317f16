/*
 * Home page data: the tournament detail and a per-game schedule list that starts empty.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueHomeDetail {

    public LeagueDetail competeDetail;
    public ArrayList<LeagueGameSchedule> gameSchedules = new ArrayList<>();
}
