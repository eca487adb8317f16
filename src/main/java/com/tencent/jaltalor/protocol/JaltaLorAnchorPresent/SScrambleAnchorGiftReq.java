/*
 * Request pairing task_id (int, tag 0) with anchor_id (long, tag 1); both primitives are always
 * written. readFrom falls back to each field's current value for a missing tag. The constructor
 * takes task_id first, matching tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SScrambleAnchorGiftReq extends JceStruct {
    public long anchor_id = 0;
    public int task_id = 0;

    public SScrambleAnchorGiftReq(int task_id, long anchor_id) {
        this.task_id = task_id;
        this.anchor_id = anchor_id;
    }

    public SScrambleAnchorGiftReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.task_id, 0);
        jceOutputStream.write(this.anchor_id, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.task_id = jceInputStream.read(this.task_id, 0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
    }
}
