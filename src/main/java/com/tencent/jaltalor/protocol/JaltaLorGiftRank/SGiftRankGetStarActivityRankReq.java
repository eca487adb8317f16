/*
 * Request carrying a category id, cycle type, anchor id, query timestamp and rank count under JCE
 * tags 0 to 4, which are written and read in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetStarActivityRankReq extends JceStruct {
    public String category_id = "";

    public int cycle_type = 0;

    public long anchor_id = 0;

    public long query_ts = 0;

    /**
     * Defaults to 20, and a decoded request keeps that value when tag 4 is missing from the
     * stream.
     */
    public int rank_num = 20;

    public SGiftRankGetStarActivityRankReq() {
    }

    public SGiftRankGetStarActivityRankReq(String category_id, int cycle_type, long anchor_id, long query_ts,
                                           int rank_num) {
        this.category_id = category_id;
        this.cycle_type = cycle_type;
        this.anchor_id = anchor_id;
        this.query_ts = query_ts;
        this.rank_num = rank_num;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.category_id) {
            jceOutputStream.write(this.category_id, 0);
        }
        // All four numeric fields are always written, even when they are 0; only a null category
        // id is omitted.
        jceOutputStream.write(this.cycle_type, 1);
        jceOutputStream.write(this.anchor_id, 2);
        jceOutputStream.write(this.query_ts, 3);
        jceOutputStream.write(this.rank_num, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.category_id = jceInputStream.readString(0, false);
        this.cycle_type = jceInputStream.read(this.cycle_type, 1, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
        this.query_ts = jceInputStream.read(this.query_ts, 3, false);
        // Each numeric read passes the field's current value as its fallback; for example, a fresh
        // object reading a stream without tag 4 ends with rank_num 20.
        this.rank_num = jceInputStream.read(this.rank_num, 4, false);
    }
}
