/*
 * Player ranking for one league and app. Every protocol rank item is converted into a
 * LeaguePlayerRank, in the order received.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCMemberRank;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCMemberRankItem;

import java.util.ArrayList;

public class LeaguePlayerRankList {

    public int leagueId;
    public String rankName;
    public String colName;
    public String appId;
    public long rankChangeTime;
    public ArrayList<LeaguePlayerRank> rankList = new ArrayList<>();

    public LeaguePlayerRankList() {

    }

    public LeaguePlayerRankList(@NonNull SCompeteQGCMemberRank rank) {
        leagueId = rank.tournament_id;
        appId = rank.appid;
        rankName = rank.rank_name;
        // Only the first column name is kept, matching the single rankData that each row stores.
        // col_names must not be empty.
        colName = rank.col_names.get(0);
        rankChangeTime = rank.rank_change_time;
        // A null or empty rank list leaves rankList empty instead of null.
        if (rank.rank != null && rank.rank.size() > 0) {
            for (SCompeteQGCMemberRankItem item : rank.rank) {
                LeaguePlayerRank leaguePlayerRank = new LeaguePlayerRank(item);
                rankList.add(leaguePlayerRank);
            }
        }
    }
}
