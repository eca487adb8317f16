/*
 * Pairs an anchor-info struct with its rank-info struct as one entry of the anchor rank lists,
 * encoded as JCE tags 0 and 1; either part is omitted from output when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankAnchorRankItem extends JceStruct {

    /**
     * 主播信息
     */
    public SGiftRankAnchorInfo anchor_info = null;
    /**
     * 主播排行信息
     */
    public SGiftRankRankInfo rank_info = null;

    public SGiftRankAnchorRankItem() {

    }

    public SGiftRankAnchorRankItem(SGiftRankAnchorInfo anchor_info, SGiftRankRankInfo rank_info) {
        this.anchor_info = anchor_info;
        this.rank_info = rank_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.anchor_info) {
            _os.write(this.anchor_info, 0);
        }

        if (null != this.rank_info) {
            _os.write(this.rank_info, 1);
        }

    }

    /**
     * These static prototypes tell the reader which struct type to build for tags 0 and 1, and all
     * instances share them.
     */
    static SGiftRankAnchorInfo cache_anchor_info = new SGiftRankAnchorInfo();

    static SGiftRankRankInfo cache_rank_info = new SGiftRankRankInfo();

    public void readFrom(JceInputStream _is) {

        this.anchor_info = (SGiftRankAnchorInfo) _is.read(cache_anchor_info, 0, false);

        this.rank_info = (SGiftRankRankInfo) _is.read(cache_rank_info, 1, false);

    }


}
