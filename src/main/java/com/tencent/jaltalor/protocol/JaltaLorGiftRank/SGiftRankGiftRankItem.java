/*
 * One ranking entry that pairs an SGiftRankAnchorInfo at JCE tag 0 with an SGiftRankRankInfo at
 * tag 1. Each nested struct is written only when non-null and is decoded using a static blank
 * instance of its type.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGiftRankItem extends JceStruct {
    public SGiftRankAnchorInfo anchor_info = null;

    public SGiftRankRankInfo rank_info = null;

    public SGiftRankGiftRankItem() {
    }

    public SGiftRankGiftRankItem(SGiftRankAnchorInfo anchor_info, SGiftRankRankInfo rank_info) {
        this.anchor_info = anchor_info;
        this.rank_info = rank_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.anchor_info) {
            jceOutputStream.write(this.anchor_info, 0);
        }
        if (null != this.rank_info) {
            jceOutputStream.write(this.rank_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static instances tell the reader which struct type to build for each tag; they exist
        // from class load, before any readFrom call.
        this.anchor_info = (SGiftRankAnchorInfo) jceInputStream.read(cache_anchor_info, 0, false);
        this.rank_info = (SGiftRankRankInfo) jceInputStream.read(cache_rank_info, 1, false);
    }

    static SGiftRankAnchorInfo cache_anchor_info = new SGiftRankAnchorInfo();
    static SGiftRankRankInfo cache_rank_info = new SGiftRankRankInfo();
}
