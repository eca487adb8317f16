/*
 * Requests a recommended-anchor list, sending the room's anchor id under tag 0 and a uid under tag
 * 1. Both are longs, always written and read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveroomRecommendAnchor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorListReq extends JceStruct {
    public long room_anchor_id = 0;
    public long uid = 0;

    public SGetAnchorListReq() {
    }

    public SGetAnchorListReq(long room_anchor_id, long uid) {
        this.room_anchor_id = room_anchor_id;
        this.uid = uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.room_anchor_id, 0);
        jceOutputStream.write(this.uid, 1);
    }

    /**
     * An absent tag leaves the field's current value, which is 0 on a new instance.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.room_anchor_id = jceInputStream.read(this.room_anchor_id, 0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
    }
}
