/*
 * One match's record: a time string plus each side's team and its LeagueTeamRecord, kept in
 * left/right pairs.
 */
package com.tencent.jaltalor.data.model.league;

public class LeagueBattleRecord {

    public String battleTime;
    public LeagueTeam leftTeam;
    public LeagueTeamRecord leftTeamRecord;
    public LeagueTeam rightTeam;
    public LeagueTeamRecord rightTeamRecord;

}
