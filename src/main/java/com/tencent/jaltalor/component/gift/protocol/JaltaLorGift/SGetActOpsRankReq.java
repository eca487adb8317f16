/*
 * Paging request for a rank list: ops_id, start, num and anchor_id go out under tags 0 to 3, all
 * unconditionally because none of them can be null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetActOpsRankReq extends JceStruct {

    public int ops_id = 0;

    public int start = 0;

    public int num = 0;

    public long anchor_id = 0;

    public SGetActOpsRankReq() {
    }

    public SGetActOpsRankReq(int ops_id, int start, int num, long anchor_id) {
        this.ops_id = ops_id;
        this.start = start;
        this.num = num;
        this.anchor_id = anchor_id;
    }

    /**
     * The tags here mirror readFrom. For example, start travels as tag 1 and num as tag 2, so
     * swapping either tag would swap the two values on the other end without any error.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ops_id, 0);
        _os.write(this.start, 1);
        _os.write(this.num, 2);
        _os.write(this.anchor_id, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.ops_id = _is.read(this.ops_id, 0, false);
        this.start = _is.read(this.start, 1, false);
        this.num = _is.read(this.num, 2, false);
        this.anchor_id = _is.read(this.anchor_id, 3, false);
    }
}
