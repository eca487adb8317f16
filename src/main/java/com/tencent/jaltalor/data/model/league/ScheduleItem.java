package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A scheduled match of a league: its ids, its stage (4 and 5 the late ones), its status and the
 * tabs of its situation page.
 */
public class ScheduleItem extends LeagueMatchDetail {
    public int id;
    public long scheduleId;
    public int stage;
    public long stageId;
    public int status;
    public ArrayList<ScheduleTab> tabs = new ArrayList<>();

    public int getStatus() {
        return status;
    }
}
