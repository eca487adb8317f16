/*
 * Ranking response with three SRankItem parts, total, week and day, on tags 0, 1 and 3, plus
 * refresh_interval on tag 2. Null parts are omitted on write; readFrom decodes each part against
 * its own static SRankItem prototype, and refresh_interval falls back to its current value.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRankListRsp extends JceStruct {

    /**
     * Prototype objects that tell the reader which struct type to decode for each tag; they are
     * static and shared by every instance.
     */
    static SRankItem cache_total_rank = new SRankItem();
    static SRankItem cache_week_rank = new SRankItem();
    static SRankItem cache_day_rank = new SRankItem();
    public SRankItem total_rank = null;
    public SRankItem week_rank = null;
    /**
     * Defaults to 10 and is always written; when a message lacks tag 2, a freshly built response
     * still reports 10 after readFrom.
     */
    public int refresh_interval = 10;
    public SRankItem day_rank = null;

    public SGetRankListRsp() {
    }

    public SGetRankListRsp(SRankItem total_rank, SRankItem week_rank, int refresh_interval, SRankItem day_rank) {
        this.total_rank = total_rank;
        this.week_rank = week_rank;
        this.refresh_interval = refresh_interval;
        this.day_rank = day_rank;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.total_rank) {
            _os.write(this.total_rank, 0);
        }

        if (null != this.week_rank) {
            _os.write(this.week_rank, 1);
        }

        _os.write(this.refresh_interval, 2);

        if (null != this.day_rank) {
            _os.write(this.day_rank, 3);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.total_rank = (SRankItem) _is.read(cache_total_rank, 0, false);

        this.week_rank = (SRankItem) _is.read(cache_week_rank, 1, false);

        this.refresh_interval = _is.read(this.refresh_interval, 2, false);

        this.day_rank = (SRankItem) _is.read(cache_day_rank, 3, false);

    }

}
