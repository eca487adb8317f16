package com.tencent.jaltalor.data.model.gift;

import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankAnchorRankItem;

import java.util.List;

/**
 * The anchor's place on the star activity rank and the score gaps that the rank title shows.
 * rank 0 means not on the list.
 */
public class StarActivityAnchorInfo {

    public int rank;
    public String anchorUri;
    // Score still needed to reach the last place of the list.
    public int diffToRank;
    // Lead of the first place over the second.
    public int diffWith2nd;
    // Score still needed to reach the place above.
    public int diffWithPrev;

    public StarActivityAnchorInfo(int rank, long score, String anchorUri, List<SGiftRankAnchorRankItem> list) {
        this.rank = rank;
        this.anchorUri = anchorUri;
        if (list == null || list.isEmpty()) {
            return;
        }
        diffToRank = (int) (scoreOf(list.get(list.size() - 1)) - score);
        if (list.size() > 1) {
            diffWith2nd = (int) (score - scoreOf(list.get(1)));
        }
        if (rank > 1 && rank - 2 < list.size()) {
            diffWithPrev = (int) (scoreOf(list.get(rank - 2)) - score);
        }
    }

    private static long scoreOf(SGiftRankAnchorRankItem item) {
        return item.rank_info != null ? item.rank_info.score : 0L;
    }
}
