/*
 * Title data for one team-versus-team game: each side's name and member list, plus the start time.
 * Both lists start empty rather than null, so toString can read their sizes without a null check.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;
import java.util.List;

public class LeagueTeamGameTitleInfo {
    public List<LeagueGameMemberInfo> leftMemberList = new ArrayList<>();
    public List<LeagueGameMemberInfo> rightMemberList = new ArrayList<>();

    public long time;                 // 开始时间
    public String leftTeamName;
    public String rightTeamName;

    @Override
    public String toString() {
        return "leftTeamName=" + leftTeamName
                + ",leftMemberLists=" + leftMemberList.size()
                + ",rightTeamName=" + rightTeamName
                + ",rightMemberLists=" + rightMemberList.size();
    }
}
