/*
 * List item for one past league match, with its id, name, time and the two LeagueTeam sides.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.personal.ICommonListItem;

public class LeagueBattleHistory implements ICommonListItem {

    /**
     * Side selectors for a battle: left team, right team or both. Nothing in this class reads
     * them.
     */
    public static final String LEAGUE_BATTLE_LEFT_TEAM = "left_team";
    public static final String LEAGUE_BATTLE_RIGHT_TEAM = "right_team";
    public static final String LEAGUE_BATTLE_BOTH = "both_team";

    public int matchId;
    public long battleTime;
    public String matchName;
    public LeagueTeam leftTeam;
    public LeagueTeam rightTeam;

    public String toString() {

        return "matchId=" + matchId + ",matchName=" + matchName + ",battleTime=" + battleTime;
    }
}
