/*
 * Holds a user id and an anchor id, with uid at tag 0 and anchor_id at tag 1, both always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryNobleRankInvisibleInfoReq extends JceStruct {
    public long anchor_id = 0;
    public long uid = 0;

    public SQueryNobleRankInvisibleInfoReq() {
    }

    /**
     * Arguments are uid then anchor_id, the reverse of the field declaration order.
     */
    public SQueryNobleRankInvisibleInfoReq(long uid, long anchor_id) {
        this.uid = uid;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.anchor_id, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
    }
}
