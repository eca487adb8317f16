/*
 * Request message built on JceStruct with five fields, num through op_user, under tags 0 to 4.
 * writeTo emits them in ascending tag order and readFrom reads the same tags in the same order, so
 * each field's tag must stay identical on the writing and reading sides.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddBindDiamondReq extends JceStruct {
    public int num = 0;
    public long expire_ts = 0;
    public long uid = 0;
    public String anchor_id_list = "";
    public String op_user = "";

    public SAddBindDiamondReq() {
    }

    public SAddBindDiamondReq(int num, long expire_ts, long uid, String anchor_id_list, String op_user) {
        this.num = num;
        this.expire_ts = expire_ts;
        this.uid = uid;
        this.anchor_id_list = anchor_id_list;
        this.op_user = op_user;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.num, 0);
        _os.write(this.expire_ts, 1);
        _os.write(this.uid, 2);
        // A null string is not written at all, so the reader finds no value under tag 3.
        if (this.anchor_id_list != null) {
            _os.write(this.anchor_id_list, 3);
        }
        if (this.op_user != null) {
            _os.write(this.op_user, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Every read passes false, so each tag is optional; for a missing primitive tag the
        // current field value is returned, and a fresh instance keeps num at 0.
        this.num = _is.read(this.num, 0, false);
        this.expire_ts = _is.read(this.expire_ts, 1, false);
        this.uid = _is.read(this.uid, 2, false);
        // readString yields null for an absent tag, so anchor_id_list and op_user can end up null
        // after decoding even though they start non-null.
        this.anchor_id_list = _is.readString(3, false);
        this.op_user = _is.readString(4, false);
    }
}
