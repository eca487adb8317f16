/*
 * Holds a user id and an anchor id, encoding uid at tag 1 and anchor_id at tag 2 with tag 0
 * unused.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryNobleRankInvisibleReq extends JceStruct {
    public long anchor_id = 0;
    public long uid = 0;

    public SQueryNobleRankInvisibleReq() {
    }

    public SQueryNobleRankInvisibleReq(long uid, long anchor_id) {
        this.uid = uid;
        this.anchor_id = anchor_id;
    }

    /**
     * These tags differ from SQueryNobleRankInvisibleInfoReq, which uses 0 and 1, so the two
     * requests are not interchangeable on the wire.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 1);
        jceOutputStream.write(this.anchor_id, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
    }
}
