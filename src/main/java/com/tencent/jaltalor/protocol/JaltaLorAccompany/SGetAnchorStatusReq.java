/*
 * Serializable request holding one long, anchor_id, at tag 0, written and read under that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorStatusReq extends JceStruct {

    public long anchor_id = 0L;

    public SGetAnchorStatusReq() {
    }

    public SGetAnchorStatusReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 keeps the current anchor_id, 0 on a new object.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
