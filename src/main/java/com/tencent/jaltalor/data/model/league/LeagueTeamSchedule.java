/*
 * One page of a team's match schedule, with the match details, the requested page number and an
 * end flag.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.List;

public class LeagueTeamSchedule {
    public boolean isEnd = false;
    public int requestPageNo;
    public List<LeagueMatchDetail> detailList;
}
