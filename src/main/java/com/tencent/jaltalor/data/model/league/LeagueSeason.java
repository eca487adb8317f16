package com.tencent.jaltalor.data.model.league;

import java.util.HashMap;

/**
 * A league season with its stages by stage id; times in seconds.
 */
public class LeagueSeason {
    public String leagueName;
    public String seasonName;
    public String subtitle;
    public String description;
    public long startTime;
    public long endTime;
    public HashMap<String, LeagueStage> stageMap = new HashMap<>();
}
