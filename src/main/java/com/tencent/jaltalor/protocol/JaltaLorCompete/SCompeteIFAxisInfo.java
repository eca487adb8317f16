/*
 * JCE struct holding a long rank_total at tag 0 and a list of SCompeteIFScoreRankItem at tag 1; it
 * serves as the axis_info of the detail response. The long is always written, and the list is
 * written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFAxisInfo extends JceStruct {
    public ArrayList<SCompeteIFScoreRankItem> axis_rank;
    public long rank_total;
    /**
     * One default SCompeteIFScoreRankItem tells readFrom which element type to decode at tag 1.
     */
    static ArrayList<SCompeteIFScoreRankItem> cache_axis_rank;

    public SCompeteIFAxisInfo() {
        this.rank_total = 0;
        this.axis_rank = null;
    }

    public SCompeteIFAxisInfo(long rank_total, ArrayList<SCompeteIFScoreRankItem> axis_rank) {
        this.rank_total = 0;
        this.axis_rank = null;
        this.rank_total = rank_total;
        this.axis_rank = axis_rank;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.rank_total, 0);
        if (this.axis_rank != null) {
            _os.write(this.axis_rank, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.rank_total = _is.read(this.rank_total, 0, false);
        this.axis_rank = (ArrayList) _is.read(cache_axis_rank, 1, false);
    }

    static {
        cache_axis_rank = new ArrayList();
        cache_axis_rank.add(new SCompeteIFScoreRankItem());
    }
}
