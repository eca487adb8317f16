/*
 * Verification request with the same first three tags as SPayAttentionReq (follow_uid, rand_str
 * and ticket) but no captcha_version at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionVerifyReq
        extends JceStruct {
    public long follow_uid = 0L;
    public String rand_str = "";
    public String ticket = "";

    public SPayAttentionVerifyReq() {
    }

    public SPayAttentionVerifyReq(long follow_uid, String rand_str, String ticket) {
        this.follow_uid = follow_uid;
        this.rand_str = rand_str;
        this.ticket = ticket;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // follow_uid keeps its current value if tag 0 is absent; the string reads take no such
        // fallback argument.
        this.follow_uid = stream.read(this.follow_uid, 0, false);
        this.rand_str = stream.readString(1, false);
        this.ticket = stream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.follow_uid, 0);
        // Only non-null strings are written, while follow_uid always is.
        if (this.rand_str != null) {
            stream.write(this.rand_str, 1);
        }
        if (this.ticket != null) {
            stream.write(this.ticket, 2);
        }
    }
}
