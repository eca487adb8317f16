/*
 * Groups what one team card shows (team, players, battle history, match details), keyed by app,
 * tournament and player ids.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.List;

public class LeagueTeamCard {
    public String appId;
    public int tournamentId;
    public int playerId;
    public LeagueTeam team;
    public List<LeaguePlayer> playerList;
    public List<LeagueBattleHistory> battleHistoryList;
    public List<LeagueMatchDetail> detailList;
}
