/*
 * Carries a star-activity request and maps its four numeric fields to Jce tags 0 to 3, in the
 * constructor's parameter order rather than the order the fields are declared in.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STouTiaoStarActivityReq extends JceStruct {
    public long anchor_id = 0;
    public long create_ts = 0;
    public int star = 0;
    public long uid = 0;

    public STouTiaoStarActivityReq() {}

    public STouTiaoStarActivityReq(long create_ts, long anchor_id, int star, long uid) {
        this.create_ts = create_ts;
        this.anchor_id = anchor_id;
        this.star = star;
        this.uid = uid;
    }

    /**
     * No null checks are needed because every field is a primitive, so all four tags are always
     * emitted.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.create_ts, 0);
        os.write(this.anchor_id, 1);
        os.write(this.star, 2);
        os.write(this.uid, 3);
    }

    public void readFrom(JceInputStream is) {
        this.create_ts = is.read(this.create_ts, 0, false);
        this.anchor_id = is.read(this.anchor_id, 1, false);
        this.star = is.read(this.star, 2, false);
        this.uid = is.read(this.uid, 3, false);
    }
}
