/*
 * Carries a single anchor id under tag 0. writeTo always emits it, and readFrom keeps the current
 * value, 0 on a new object, when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchNoticeLiveEndReq
        extends JceStruct {
    public long anchor_id = 0L;

    public SSearchNoticeLiveEndReq() {
    }

    public SSearchNoticeLiveEndReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void readFrom(JceInputStream inputStream) {
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.anchor_id, 0);
    }
}
