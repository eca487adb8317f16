/*
 * Export filter made of a start_ts to end_ts range, sender_uid, anchor_uid and state, written as
 * tags 0 to 4 in that order. All five are primitives and always written, so an unset field goes
 * out as 0. Its tags 0 to 4 match those of SGetToutiaoListCmsReq, which adds paging fields after
 * them.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SExportToutiaoListCmsReq extends JceStruct {
    public long anchor_uid = 0;
    public long end_ts = 0;
    public long sender_uid = 0;
    public long start_ts = 0;
    public int state = 0;

    public SExportToutiaoListCmsReq() {
    }

    /**
     * Arguments follow tag order; start_ts and end_ts are both long, so passing them swapped
     * compiles without complaint.
     */
    public SExportToutiaoListCmsReq(long start_ts, long end_ts, long sender_uid, long anchor_uid, int state) {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.sender_uid = sender_uid;
        this.anchor_uid = anchor_uid;
        this.state = state;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start_ts, 0);
        jceOutputStream.write(this.end_ts, 1);
        jceOutputStream.write(this.sender_uid, 2);
        jceOutputStream.write(this.anchor_uid, 3);
        jceOutputStream.write(this.state, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.start_ts = jceInputStream.read(this.start_ts, 0, false);
        this.end_ts = jceInputStream.read(this.end_ts, 1, false);
        this.sender_uid = jceInputStream.read(this.sender_uid, 2, false);
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 3, false);
        this.state = jceInputStream.read(this.state, 4, false);
    }
}
