/*
 * Per-team record holding a team id, a battle info string and member records, which start as an
 * empty list.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueTeamRecord {
    public int teamId;
    public String battleInfo;
    public ArrayList<LeagueMemberRecord> memberRecords = new ArrayList<>();

}
