/*
 * Holds three ints, rank_id_1, rank_id_2 and type, always written under JCE tags 0, 1 and 2 and
 * read back in that same order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCoinGiftRankInfo extends JceStruct {
    static int cache_type;
    public int rank_id_1 = 0;
    public int rank_id_2 = 0;
    public int type = 0;

    public SCoinGiftRankInfo() {
    }

    public SCoinGiftRankInfo(int rank_id_1, int rank_id_2, int type) {
        this.rank_id_1 = rank_id_1;
        this.rank_id_2 = rank_id_2;
        this.type = type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.rank_id_1, 0);
        _os.write(this.rank_id_2, 1);
        _os.write(this.type, 2);
    }

    /**
     * A missing tag leaves its field at the current value, since that value is passed in as the
     * read default; for example, a stream carrying only tag 0 leaves rank_id_2 and type at 0 on a
     * new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.rank_id_1 = _is.read(this.rank_id_1, 0, false);
        this.rank_id_2 = _is.read(this.rank_id_2, 1, false);
        this.type = _is.read(this.type, 2, false);
    }
}
