package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * The sign-up stage of a team match: its name and times, how many teams signed up of how many may, the place
 * (matchInfoId in MatchData.matchInfos), the QQ groups of the match, and the rows its page shows.
 */
public class MatchDetail {
    public String name;
    /** Seconds. */
    public long startTime;
    public long signStartTime;
    public long signEndTime;
    public int signCount;
    public int maxSignCount;
    public String matchInfoId;
    public List<MatchLocation> locations;
    public List<Long> qqGroups;
    public List<Object> headItems;
    public List<Object> noticeItems;
    public List<Object> tailItems;
}
