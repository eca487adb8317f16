/*
 * Ranking request with tt, uid, rank_type, page_id and page_num on tags 0 to 4, all primitives and
 * all written unconditionally.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRankListReq extends JceStruct {

    public int tt = 0;
    public long uid = 0L;
    public int rank_type = 0;
    /**
     * page_id defaults to 1 and page_num to 10, so a request built with the no-arg constructor
     * sends 1 and 10 unless changed; readFrom keeps these values when tags 3 or 4 are absent.
     */
    public long page_id = 1L;
    public long page_num = 10L;

    public SGetRankListReq() {
    }

    public SGetRankListReq(int tt, long uid, int rank_type, long page_id, long page_num) {
        this.tt = tt;
        this.uid = uid;
        this.rank_type = rank_type;
        this.page_id = page_id;
        this.page_num = page_num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
        _os.write(this.uid, 1);
        _os.write(this.rank_type, 2);
        _os.write(this.page_id, 3);
        _os.write(this.page_num, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
        this.uid = _is.read(this.uid, 1, false);
        this.rank_type = _is.read(this.rank_type, 2, false);
        this.page_id = _is.read(this.page_id, 3, false);
        this.page_num = _is.read(this.page_num, 4, false);
    }

    static int cache_rank_type;
}
