/*
 * Carries a gift request made of a timestamp, sender uid, anchor id, gift id and text, and
 * serializes it with Jce under fixed tags 0 to 4, in constructor parameter order; writeTo and
 * readFrom must use the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STouTiaoGiftReq extends JceStruct {
    public long anchor_id = 0;
    public String content = "";
    public long create_ts = 0;
    public int gift_id = 0;
    public long uid = 0;

    public STouTiaoGiftReq() {}

    public STouTiaoGiftReq(long create_ts, long uid, long anchor_id, int gift_id, String content) {
        this.create_ts = create_ts;
        this.uid = uid;
        this.anchor_id = anchor_id;
        this.gift_id = gift_id;
        this.content = content;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.create_ts, 0);
        os.write(this.uid, 1);
        os.write(this.anchor_id, 2);
        os.write(this.gift_id, 3);
        // When content is null nothing is written for tag 4, so the peer sees the field as absent
        // rather than empty.
        if (this.content != null) {
            os.write(this.content, 4);
        }
    }

    public void readFrom(JceInputStream is) {
        this.create_ts = is.read(this.create_ts, 0, false);
        this.uid = is.read(this.uid, 1, false);
        this.anchor_id = is.read(this.anchor_id, 2, false);
        this.gift_id = is.read(this.gift_id, 3, false);
        this.content = is.readString(4, false);
    }
}
