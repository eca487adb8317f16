/*
 * One page of team battle history, with the requested page number and an end flag.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.List;

public class LeagueTeamHistory {
    public boolean isEnd = false;
    public int requestPageNo;
    public List<LeagueBattleHistory> battleHistoryList;
}
