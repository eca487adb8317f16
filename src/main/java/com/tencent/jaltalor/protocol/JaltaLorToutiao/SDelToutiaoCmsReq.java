/*
 * Delete request that identifies an entry by send_ts, sender_uid and anchor_uid, written as longs
 * at tags 0, 1 and 2. Every field is always written, so a zero is sent rather than left out, and
 * readFrom keeps the current value for any tag that is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelToutiaoCmsReq extends JceStruct {
    public long anchor_uid = 0;
    public long send_ts = 0;
    public long sender_uid = 0;

    public SDelToutiaoCmsReq() {
    }

    /**
     * Argument order is send_ts, sender_uid, anchor_uid, matching tag order; all three are long,
     * so a swap still compiles.
     */
    public SDelToutiaoCmsReq(long send_ts, long sender_uid, long anchor_uid) {
        this.send_ts = send_ts;
        this.sender_uid = sender_uid;
        this.anchor_uid = anchor_uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.send_ts, 0);
        jceOutputStream.write(this.sender_uid, 1);
        jceOutputStream.write(this.anchor_uid, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.send_ts = jceInputStream.read(this.send_ts, 0, false);
        this.sender_uid = jceInputStream.read(this.sender_uid, 1, false);
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 2, false);
    }
}
