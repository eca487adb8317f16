/*
 * Request holding only the uid to follow at tag 0; it has no captcha fields, unlike
 * SPayAttentionReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionForAssistReq
        extends JceStruct {
    public long follow_uid = 0L;

    public SPayAttentionForAssistReq() {
    }

    public SPayAttentionForAssistReq(long follow_uid) {
        this.follow_uid = follow_uid;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // An absent tag 0 leaves follow_uid at its prior value, so a reused instance can keep an
        // old uid.
        this.follow_uid = stream.read(this.follow_uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.follow_uid, 0);
    }
}
