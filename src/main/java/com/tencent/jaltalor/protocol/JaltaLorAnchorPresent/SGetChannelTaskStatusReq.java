/*
 * Request holding one long, anchor_id, at tag 0. It has the same shape as SGetChannelTaskListReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetChannelTaskStatusReq extends JceStruct {
    public long anchor_id = 0;

    public SGetChannelTaskStatusReq() {

    }

    public SGetChannelTaskStatusReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    /**
     * A missing tag 0 leaves anchor_id at its current value, 0 unless set by the constructor.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
