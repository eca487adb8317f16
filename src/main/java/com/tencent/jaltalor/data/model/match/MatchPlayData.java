package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * A play stage of a team match: its name, rounds, places (matchInfoId in MatchData.matchInfos), the games and the
 * user's result in it (1 to 3, 0 none).
 */
public class MatchPlayData {
    public String name;
    public List<MatchScheduleInfo> schedules;
    public List<MatchLocation> locations;
    public String matchInfoId;
    public List<MatchPlayItem> playItems;
    public int result;
}
