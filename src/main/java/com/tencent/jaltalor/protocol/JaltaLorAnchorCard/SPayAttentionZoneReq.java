/*
 * Zone follow request with a uin at tag 0, an optional SUidSessionExt session at tag 1 and a sign
 * string at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSession.SUidSessionExt;

public final class SPayAttentionZoneReq
        extends JceStruct {
    /**
     * Prototype that tells stream.read which struct type to decode at tag 1.
     */
    static SUidSessionExt cache_session = new SUidSessionExt();
    public SUidSessionExt session = null;
    public String sign = "";
    public long uin = 0L;

    public SPayAttentionZoneReq() {
    }

    public SPayAttentionZoneReq(long uin, SUidSessionExt session, String sign) {
        this.uin = uin;
        this.session = session;
        this.sign = sign;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.uin = stream.read(this.uin, 0, false);
        this.session = ((SUidSessionExt) stream.read(cache_session, 1, false));
        // sign is a required field
        this.sign = stream.readString(2, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uin, 0);
        if (this.session != null) {
            stream.write(this.session, 1);
        }
        // sign is written without a null check, unlike the optional fields, which matches readFrom
        // requiring tag 2.
        stream.write(this.sign, 2);
    }
}
