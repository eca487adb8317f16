package com.tencent.jaltalor.data.model.league;

/**
 * A tab of a league schedule: type 1, 2 or 3 picks what it shows.
 */
public class ScheduleTab {
    public int id;
    public String name;
    public int type;
}
