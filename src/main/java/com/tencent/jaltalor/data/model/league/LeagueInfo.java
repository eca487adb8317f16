package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A league: its game, the team it is shown for, and its scheduled matches.
 */
public class LeagueInfo {
    public String name;
    public String gameId;
    public long teamId;
    public ArrayList<ScheduleItem> schedules = new ArrayList<>();
}
