/*
 * Builds a group's team standings from a team-rank message, copying the app id, group name,
 * tournament id, rank change time and display rule.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTeamRank;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer;

import java.util.ArrayList;

public class LeagueTeamRankList {
    public String appId;

    public String groupName;

    public int qgcId;

    public long rankChangeTime;

    public int displayRule = 1;

    public ArrayList<LeagueTeam> rankList = new ArrayList<>();

    public LeagueTeamRankList() {

    }

    /**
     * A null or empty rank list leaves rankList empty, not null. Otherwise each entry becomes a
     * LeagueTeam in the message's order and is given this list's display rule, which overrides the
     * team's default of 1.
     */
    public LeagueTeamRankList(SCompeteQGCTeamRank teamRank) {
        this.appId = teamRank.appid;
        this.groupName = teamRank.group_name;
        this.qgcId = teamRank.tournament_id;
        this.rankChangeTime = teamRank.rank_change_time;
        this.displayRule = teamRank.display_rule;
        if (teamRank.rank != null && teamRank.rank.size() > 0) {
            for (SCompeteQGCTournamentPlayer temp : teamRank.rank) {
               LeagueTeam team = new LeagueTeam(temp);
               team.setDisplayRule(this.displayRule);
               this.rankList.add(team);
            }
        }
    }

}
