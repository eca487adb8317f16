package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A league with its scheduled matches.
 */
public class LeagueInfo {
    public String name;
    public ArrayList<ScheduleItem> schedules = new ArrayList<>();
}
