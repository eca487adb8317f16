/*
 * Follow request that carries the uid to follow at tag 0, plus rand_str and ticket strings at tags
 * 1 and 2 and a captcha_version int at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionReq
        extends JceStruct {
    public int captcha_version = 0;
    public long follow_uid = 0L;
    public String rand_str = "";
    public String ticket = "";

    public SPayAttentionReq() {
    }

    /**
     * Arguments are in tag order, so captcha_version comes last although it is declared first.
     */
    public SPayAttentionReq(long follow_uid, String rand_str, String ticket, int captcha_version) {
        this.follow_uid = follow_uid;
        this.rand_str = rand_str;
        this.ticket = ticket;
        this.captcha_version = captcha_version;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.follow_uid = stream.read(this.follow_uid, 0, false);
        this.rand_str = stream.readString(1, false);
        this.ticket = stream.readString(2, false);
        this.captcha_version = stream.read(this.captcha_version, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.follow_uid, 0);
        // Null strings drop their tags, but captcha_version at tag 3 is still written after them.
        if (this.rand_str != null) {
            stream.write(this.rand_str, 1);
        }
        if (this.ticket != null) {
            stream.write(this.ticket, 2);
        }
        stream.write(this.captcha_version, 3);
    }
}
