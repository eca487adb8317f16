/*
 * Wraps a single long anchor_id as a request body and encodes it as JCE tag 0 in both directions.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetEntrySignReq extends JceStruct {
    public long anchor_id = 0;

    public SGetEntrySignReq() {
    }

    public SGetEntrySignReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, the current anchor_id is kept, which is 0 on a new object.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
