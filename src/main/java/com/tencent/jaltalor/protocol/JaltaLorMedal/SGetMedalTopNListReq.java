/*
 * Request for a top-N list tied to one medal, serialised as three tags that are always present:
 * medal_id at 0, ncount at 1 and the long top_ts at 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMedalTopNListReq extends JceStruct {
    public int medal_id = 0;
    public int ncount = 0;
    public long top_ts = 0L;

    public SGetMedalTopNListReq() {
    }

    public SGetMedalTopNListReq(int medal_id, int ncount, long top_ts) {
        this.medal_id = medal_id;
        this.ncount = ncount;
        this.top_ts = top_ts;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.medal_id, 0);
        stream.write(this.ncount, 1);
        stream.write(this.top_ts, 2);
    }

    /**
     * Each read is optional, so a missing tag leaves the field's current value in place, which is
     * 0 on a new instance.
     */
    public void readFrom(JceInputStream stream) {
        this.medal_id = stream.read(this.medal_id, 0, false);
        this.ncount = stream.read(this.ncount, 1, false);
        this.top_ts = stream.read(this.top_ts, 2, false);
    }

}
