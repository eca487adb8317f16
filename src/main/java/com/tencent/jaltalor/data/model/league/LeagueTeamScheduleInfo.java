/*
 * Request key for a team's schedule. Its only constructor sets the tournament id, app id and team
 * id in one step.
 */
package com.tencent.jaltalor.data.model.league;

public class LeagueTeamScheduleInfo {
    public int tournamentId;      // 赛事id
    public String appId;
    public int teamId;

    public LeagueTeamScheduleInfo(int tournamentId, String appId, int teamId) {
        this.tournamentId = tournamentId;
        this.appId = appId;
        this.teamId = teamId;
    }


}
