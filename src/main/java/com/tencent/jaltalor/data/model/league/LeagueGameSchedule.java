/*
 * One app's block on the league home: its id, name, icon and match list, two optional schedule
 * links and a guide-book entrance.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueGameSchedule {
    public String appId;
    public String name;
    public String icon;
    public ArrayList<LeagueMatchDetail> schedules = new ArrayList<>();

    public LeagueGameScheduleLink link;
    public LeagueGameScheduleLink dual_link;
    public GuideBookEntrance guideBookEntrance;
}
