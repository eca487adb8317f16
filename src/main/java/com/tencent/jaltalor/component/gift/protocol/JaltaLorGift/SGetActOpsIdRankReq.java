/*
 * Request struct with an int, a string and another int under tags 0, 1 and 2; readFrom and writeTo
 * use the same three tags in the same order.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetActOpsIdRankReq extends JceStruct {

    public int ops_id = 0;

    public String id_in_rank = "";

    public int use_curr_uid = 0;

    public SGetActOpsIdRankReq() {
    }

    public SGetActOpsIdRankReq(int ops_id, String id_in_rank, int use_curr_uid) {
        this.ops_id = ops_id;
        this.id_in_rank = id_in_rank;
        this.use_curr_uid = use_curr_uid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ops_id, 0);
        // A null id_in_rank is left out of the stream, so a reader then sees tag 1 as absent while
        // tags 0 and 2 are still sent.
        if (null != this.id_in_rank) {
            _os.write(this.id_in_rank, 1);
        }
        _os.write(this.use_curr_uid, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.ops_id = _is.read(this.ops_id, 0, false);
        // Unlike the two int reads, this read passes no fallback, so a missing tag 1 does not keep
        // the "" initializer.
        this.id_in_rank = _is.readString(1, false);
        this.use_curr_uid = _is.read(this.use_curr_uid, 2, false);
    }
}
