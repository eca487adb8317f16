/*
 * Carries a ranking response over Jce: a list of score rank items, an end flag and a unit string,
 * bound to tags 0, 1 and 2. writeTo emits the fields in tag order and skips null references, and
 * readFrom reads the same tags as optional, so both methods must keep the same numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFGetCompeteRankRsp extends JceStruct {

    /**
     * One-element template list; its single element only shows the reader which element type to
     * decode for tag 0.
     */
    static ArrayList<SCompeteIFScoreRankItem> cache_rank_list = new ArrayList<>();

    static {
        SCompeteIFScoreRankItem rankItem = new SCompeteIFScoreRankItem();
        cache_rank_list.add(rankItem);
    }

    public ArrayList<SCompeteIFScoreRankItem> rank_list = null;
    public int                                is_end    = 0;
    public String                             score_unit   = "";

    public SCompeteIFGetCompeteRankRsp() {
    }

    public SCompeteIFGetCompeteRankRsp(ArrayList<SCompeteIFScoreRankItem> rankList, int isEnd,
                                       String scoreUnit) {
        this.rank_list = rankList;
        this.is_end = isEnd;
        this.score_unit = scoreUnit;
    }

    public void writeTo(JceOutputStream out) {
        if (this.rank_list != null)
            out.write(this.rank_list, 0);
        out.write(this.is_end, 1);
        if (this.score_unit != null)
            out.write(this.score_unit, 2);
    }

    public void readFrom(JceInputStream in) {
        this.rank_list = ((ArrayList) in.read(cache_rank_list, 0, false));
        this.is_end = in.read(this.is_end, 1, false);
        this.score_unit = in.readString(2, false);
    }
}
