package com.tencent.jaltalor.data.model.league;

/**
 * A stage of a league season; times in seconds.
 */
public class LeagueStage {
    public String seasonName;
    public String stageName;
    public long startTime;
    public long endTime;
    public String description;
    public String remark;
}
