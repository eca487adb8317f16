/*
 * Request naming a user and an anchor for the invisible-noble card lookup, serialized as user_uid
 * at tag 0 and anchor_id at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNobleInvisibleUserCardReq
        extends JceStruct {
    public long anchor_id = 0L;
    public long user_uid = 0L;

    public SGetNobleInvisibleUserCardReq() {
    }

    /**
     * Arguments run user then anchor, matching tag order rather than field declaration order.
     */
    public SGetNobleInvisibleUserCardReq(long user_uid, long anchor_id) {
        this.user_uid = user_uid;
        this.anchor_id = anchor_id;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.user_uid = stream.read(this.user_uid, 0, false);
        this.anchor_id = stream.read(this.anchor_id, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.user_uid, 0);
        stream.write(this.anchor_id, 1);
    }
}
