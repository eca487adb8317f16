/*
 * Request for a party list with six primitive fields at tags 0 to 5: a start_ts and end_ts range,
 * num defaulting to 10, a need_hot_value flag, an anchor_uid and start. Every field is always
 * written, so the encoded body carries all six tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPartyListReq extends JceStruct {
    public long start_ts = 0;
    public long end_ts = 0;
    public int num = 10;
    public boolean need_hot_value = false;
    public long anchor_uid = 0;
    public int start = 0;

    public SGetPartyListReq() {
    }

    public SGetPartyListReq(long start_ts, long end_ts, int num, boolean need_hot_value, long anchor_uid, int start) {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.num = num;
        this.need_hot_value = need_hot_value;
        this.anchor_uid = anchor_uid;
        this.start = start;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.start_ts, 0);
        stream.write(this.end_ts, 1);
        stream.write(this.num, 2);
        stream.write(this.need_hot_value, 3);
        stream.write(this.anchor_uid, 4);
        stream.write(this.start, 5);
    }

    /**
     * readFrom must use the same tag per field as writeTo; a missing tag keeps the field's current
     * value, so a fresh instance falls back to num 10 and the rest to 0 or false.
     */
    public void readFrom(JceInputStream stream) {
        this.start_ts = stream.read(this.start_ts, 0, false);
        this.end_ts = stream.read(this.end_ts, 1, false);
        this.num = stream.read(this.num, 2, false);
        this.need_hot_value = stream.read(this.need_hot_value, 3, false);
        this.anchor_uid = stream.read(this.anchor_uid, 4, false);
        this.start = stream.read(this.start, 5, false);
    }

}
