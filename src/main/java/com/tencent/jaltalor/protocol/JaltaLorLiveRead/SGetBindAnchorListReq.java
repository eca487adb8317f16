/*
 * Request for bound-anchor recommendations, carrying a single anchor id as JCE tag 0, which is
 * always written and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 合体推荐
 */
public final class SGetBindAnchorListReq extends JceStruct {
    /**
     * 主播anchorid
     */
    public long anchor_id = 0;

    public SGetBindAnchorListReq() {
    }

    public SGetBindAnchorListReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves the id at its prior value, which is 0 on a new object.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
