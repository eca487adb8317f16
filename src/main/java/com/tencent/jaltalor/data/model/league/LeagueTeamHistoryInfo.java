/*
 * Request key for a team's battle history, holding an app id and a team id, both set by its only
 * constructor.
 */
package com.tencent.jaltalor.data.model.league;

public class LeagueTeamHistoryInfo {
    public String appId;
    public int teamId;

    public LeagueTeamHistoryInfo(String appId, int teamId) {
        this.appId = appId;
        this.teamId = teamId;
    }
}
