/*
 * Response struct holding one SActOpsRankItem under tag 0, which writeTo sends only when it is
 * non-null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetActOpsIdRankRsp extends JceStruct {

    public SActOpsRankItem rank = null;

    public SGetActOpsIdRankRsp() {
    }

    public SGetActOpsIdRankRsp(SActOpsRankItem rank) {
        this.rank = rank;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.rank) {
            _os.write(this.rank, 0);
        }
    }

    /**
     * This static instance is handed to the input stream on each read to name the struct type
     * decoded at tag 0, and every instance of this class shares it.
     */
    static SActOpsRankItem cache_rank;

    static {
        cache_rank = new SActOpsRankItem();
    }

    public void readFrom(JceInputStream _is) {
        this.rank = (SActOpsRankItem) _is.read(cache_rank, 0, false);
    }
}
