/*
 * Request carrying one long anchor_uid at JCE tag 0; being a primitive it is always written, and
 * readFrom passes the current value as the fallback for a missing tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorCurrentPartyReq extends JceStruct {
    public long anchor_uid = 0;

    public SGetAnchorCurrentPartyReq() {
    }

    public SGetAnchorCurrentPartyReq(long anchor_uid) {
        this.anchor_uid = anchor_uid;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.anchor_uid, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.anchor_uid = stream.read(this.anchor_uid, 0, false);
    }

}
