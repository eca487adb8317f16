/*
 * Wraps one long anchor_id under JCE tag 0; writeTo writes it on each call because a primitive
 * cannot be null, and readFrom keeps the current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGetOnlineByAnchorIdReq extends JceStruct {
    public long anchor_id = 0;

    public SLiveGetOnlineByAnchorIdReq() {
    }

    public SLiveGetOnlineByAnchorIdReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
