/*
 * Request for a user's follow information, keyed by the numeric uin at tag 0 and the egame_id
 * string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserFollowInfoReq
        extends JceStruct {
    public String egame_id = "";
    public long uin = 0L;

    public SGetUserFollowInfoReq() {
    }

    /**
     * Constructor arguments run in tag order.
     */
    public SGetUserFollowInfoReq(long uin, String egame_id) {
        this.uin = uin;
        this.egame_id = egame_id;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.uin = stream.read(this.uin, 0, false);
        this.egame_id = stream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uin, 0);
        // A null egame_id is omitted, while uin is always written.
        if (this.egame_id != null) {
            stream.write(this.egame_id, 1);
        }
    }
}
