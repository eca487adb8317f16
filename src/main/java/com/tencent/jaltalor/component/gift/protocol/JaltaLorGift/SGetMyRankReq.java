/*
 * Request holding an anchor id, a user id and a cycle type, written as tags 0, 1 and 2 in that
 * order and read back from the same tags.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyRankReq extends JceStruct {

    public long anchor_id = 0L;
    public long uid = 0L;
    public int cycle_type = 0;

    public SGetMyRankReq() {
    }

    public SGetMyRankReq(long anchor_id, long uid, int cycle_type) {
        this.anchor_id = anchor_id;
        this.uid = uid;
        this.cycle_type = cycle_type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        _os.write(this.uid, 1);
        _os.write(this.cycle_type, 2);
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current field as its fallback, so an absent tag keeps the value
        // already in the object, which is 0 on a fresh instance.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.uid = _is.read(this.uid, 1, false);
        this.cycle_type = _is.read(this.cycle_type, 2, false);
    }
}
