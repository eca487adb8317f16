/*
 * Request bounding a party calendar query by start_ts at tag 0 and end_ts at tag 1, both longs
 * defaulting to 0 and always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPartyCalendarReq extends JceStruct {
    public long start_ts = 0;
    public long end_ts = 0;

    public SGetPartyCalendarReq() {
    }

    public SGetPartyCalendarReq(long start_ts, long end_ts) {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.start_ts, 0);
        stream.write(this.end_ts, 1);
    }

    /**
     * Each read uses the field's current value as the fallback, so a missing tag leaves it
     * unchanged.
     */
    public void readFrom(JceInputStream stream) {
        this.start_ts = stream.read(this.start_ts, 0, false);
        this.end_ts = stream.read(this.end_ts, 1, false);
    }

}
