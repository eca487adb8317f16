/*
 * Builds the model for one team on a league standings list from a tournament player entry, copying
 * its score, rank, win and loss figures and logo field by field. The three rank-state constants
 * name the default, rising and falling values. displayRule is set separately, after construction.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer;

/**
 * 联赛战队信息
 */
public class LeagueTeam {

    public static final int RANK_DEFAULT = 0;  // 默认状态
    public static final int RANK_STATE_UP = 1; // 上升状态
    public static final int RANK_STATE_DOWN = 2; // 下降

    public int tid;

    public String name;

    public String teamLogo;

    public int rankMark;

    public int historyRank;

    public int totalCount;

    public int score;

    public boolean isWin;

    public int loseCount;

    public int historyWinCount;

    public double historyWinRate;

    /**
     * Defaults to 1. LeagueTeamRankList overwrites it through setDisplayRule with the list's
     * display_rule, so every team built there shares the list's rule.
     */
    public int displayRule = 1;

    public LeagueTeam() {

    }

    public void setDisplayRule(int displayRule) {
        this.displayRule = displayRule;
    }

    /**
     * The source rank becomes historyRank and count becomes totalCount. is_win counts as a win
     * only when it is exactly 1, so 0, 2 or any other value reads as false.
     */
    public LeagueTeam(SCompeteQGCTournamentPlayer temp) {
        this.score = temp.score;
        this.name = temp.name;
        this.teamLogo = temp.thumb_pic;
        this.historyRank = temp.rank;
        this.tid = temp.id;
        this.isWin = temp.is_win == 1;
        this.loseCount = temp.lose_count;
        this.historyWinRate = temp.win_rate;
        this.historyWinCount = temp.win_count;
        this.rankMark = temp.rank_mark;
        this.totalCount = temp.count;
    }

    @Override
    public String toString() {
        // Leaves out rankMark, teamLogo's sibling displayRule and the rank-state meaning, so log
        // lines show only the raw figures listed here.
        return "tid=" + tid
                + ",name=" + name
                + ",teamLogo=" + teamLogo
                + ",score=" + score
                + ",isWin=" + isWin
                + ",historyRank=" + historyRank
                + ",historyWinCount=" + historyWinCount
                + ",historyWinRate=" + historyWinRate
                + ",totalCount=" + totalCount
                + ",loseCount=" + loseCount;
    }
}
