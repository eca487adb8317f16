/*
 * One row of a player ranking: the player, their rank and mark, the first data value and the team
 * name.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCMemberRankItem;

public class LeaguePlayerRank {

    public int id;
    public LeaguePlayer player = new LeaguePlayer();
    public int rank;
    public int rankMark;
    public String rankData;
    public String teamName;

    public LeaguePlayerRank() {
    }

    public LeaguePlayerRank(@NonNull SCompeteQGCMemberRankItem item) {
        id = item.team_id;
        player = new LeaguePlayer(item.member_info);
        rank = item.rank;
        rankMark = item.rank_mark;
        // Only the first ranking value is kept. rank_datas must hold at least one entry, or get(0)
        // throws.
        rankData = item.rank_datas.get(0);
        teamName = item.team_name;
    }
}
