/*
 * Response struct with a list of SActOpsRankItem under tag 0, an is_end flag under tag 1 and a
 * single SActOpsRankItem under tag 2. The list and my_item are written only when non-null, while
 * is_end is always written. Static cache objects built once at class load give readFrom the
 * element and struct types it needs to decode.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetActOpsRankRsp extends JceStruct {

    public ArrayList<SActOpsRankItem> rank = null;

    public int is_end = 0;

    public SActOpsRankItem my_item = null;

    public SGetActOpsRankRsp() {
    }

    public SGetActOpsRankRsp(ArrayList<SActOpsRankItem> rank, int is_end, SActOpsRankItem my_item) {
        this.rank = rank;
        this.is_end = is_end;
        this.my_item = my_item;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.rank) {
            _os.write(this.rank, 0);
        }
        _os.write(this.is_end, 1);
        if (null != this.my_item) {
            _os.write(this.my_item, 2);
        }
    }

    /**
     * Holds one placeholder SActOpsRankItem so the input stream can take the list's element type
     * from its first entry, which means the list must not be emptied.
     */
    static ArrayList<SActOpsRankItem> cache_rank;

    static {
        cache_rank = new ArrayList<SActOpsRankItem>();
        SActOpsRankItem _tmp_cache_rank__item = new SActOpsRankItem();
        cache_rank.add(_tmp_cache_rank__item);
    }

    static SActOpsRankItem cache_my_item;

    static {
        cache_my_item = new SActOpsRankItem();
    }

    public void readFrom(JceInputStream _is) {
        this.rank = (ArrayList<SActOpsRankItem>) _is.read(cache_rank, 0, false);
        // is_end keeps its current value, 0 by default, when tag 1 is missing.
        this.is_end = _is.read(this.is_end, 1, false);
        this.my_item = (SActOpsRankItem) _is.read(cache_my_item, 2, false);
    }
}
