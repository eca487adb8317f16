/*
 * Request struct pairing gift_id under tag 0 with anchor_id under tag 1, both always written.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGiftJumpInfoReq extends JceStruct {

    public int gift_id = 0;

    public long anchor_id = 0;

    public SGetGiftJumpInfoReq() {
    }

    public SGetGiftJumpInfoReq(int gift_id, long anchor_id) {
        this.gift_id = gift_id;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.gift_id, 0);
        _os.write(this.anchor_id, 1);
    }

    /**
     * Each read uses the field's current value as its fallback. For example, a stream carrying
     * only tag 0 sets gift_id and leaves anchor_id at 0 on a new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.gift_id = _is.read(this.gift_id, 0, false);
        this.anchor_id = _is.read(this.anchor_id, 1, false);
    }
}
