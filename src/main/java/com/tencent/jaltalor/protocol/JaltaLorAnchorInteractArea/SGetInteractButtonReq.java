package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * anchor_id travels as tag 0. writeTo and readFrom must use the same tag, or the peer will not
 * find the value.
 */
public final class SGetInteractButtonReq extends JceStruct {
    public long anchor_id = 0L;

    public SGetInteractButtonReq() {
    }

    public SGetInteractButtonReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
