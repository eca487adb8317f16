/*
 * Request struct naming an anchor_id at tag 0 and a list of SSendGiftItem entries at tag 1.
 * writeTo omits a null list. readFrom decodes the list using the one-element static template
 * cache_vec_gift, built at class load, to learn the element type.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCheckSendGiftAuthReq extends JceStruct {
    static ArrayList<SSendGiftItem> cache_vec_gift = new ArrayList<>();
    public long anchor_id = 0;
    public ArrayList<SSendGiftItem> vec_gift = null;

    static {
        cache_vec_gift.add(new SSendGiftItem());
    }

    public SCheckSendGiftAuthReq() {
    }

    public SCheckSendGiftAuthReq(long anchor_id, ArrayList<SSendGiftItem> vec_gift) {
        this.anchor_id = anchor_id;
        this.vec_gift = vec_gift;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (this.vec_gift != null) {
            _os.write(this.vec_gift, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.vec_gift = (ArrayList) _is.read(cache_vec_gift, 1, false);
    }
}
