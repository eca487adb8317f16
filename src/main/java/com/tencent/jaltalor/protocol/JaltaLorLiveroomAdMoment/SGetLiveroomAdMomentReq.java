/*
 * Holds the anchor id for an ad-moment request as one long under JCE tag 0; writeTo always writes
 * it and readFrom reads it back from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveroomAdMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveroomAdMomentReq extends JceStruct {
    public long anchor_id = 0;

    public SGetLiveroomAdMomentReq() {
    }

    public SGetLiveroomAdMomentReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value makes it the fallback when tag 0 is absent, so a fresh
        // instance keeps 0.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
