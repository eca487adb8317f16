/*
 * Request body carrying a single long, anchor_id, on JCE tag 0; readFrom passes the current value
 * as the fallback, so an absent tag leaves it unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTakeOrderStatusReq extends JceStruct {
    public long anchor_id = 0;

    public SGetTakeOrderStatusReq() {
    }

    public SGetTakeOrderStatusReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
