/*
 * Request carrying the viewing user's uid at tag 0 and the anchor's uid at tag 1 for fetching a
 * user card; both longs are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserCardReq
        extends JceStruct {
    public long anchor_uid = 0L;
    public long user_uid = 0L;

    public SGetUserCardReq() {
    }

    public SGetUserCardReq(long user_uid, long anchor_uid) {
        this.user_uid = user_uid;
        this.anchor_uid = anchor_uid;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // A missing tag keeps the field's current value, which is 0 on a freshly built instance.
        this.user_uid = stream.read(this.user_uid, 0, false);
        this.anchor_uid = stream.read(this.anchor_uid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.user_uid, 0);
        stream.write(this.anchor_uid, 1);
    }
}
