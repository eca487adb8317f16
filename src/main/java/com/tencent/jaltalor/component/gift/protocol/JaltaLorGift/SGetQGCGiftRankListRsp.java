/*
 * Response holding a list of QGCGiftRankItem on tag 0, skipped on write when null and decoded on
 * read against the static one-element cache_list.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetQGCGiftRankListRsp extends JceStruct {

    public ArrayList<QGCGiftRankItem> list = null;
    /**
     * Built once in the static block; its lone QGCGiftRankItem serves only as a type prototype for
     * decoding elements.
     */
    static ArrayList<QGCGiftRankItem> cache_list;

    static {
        cache_list = new ArrayList<>();
        QGCGiftRankItem _tmp_0 = new QGCGiftRankItem();
        cache_list.add(_tmp_0);

    }

    public SGetQGCGiftRankListRsp() {
    }

    public SGetQGCGiftRankListRsp(ArrayList<QGCGiftRankItem> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList<QGCGiftRankItem>) _is.read(cache_list, 0, false);

    }

}
