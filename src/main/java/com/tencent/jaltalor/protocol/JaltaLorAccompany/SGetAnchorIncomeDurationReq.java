/*
 * Serializable request carrying two long values, begin_ts at tag 0 and end_ts at tag 1, written
 * and read in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorIncomeDurationReq extends JceStruct {

    public long begin_ts = 0L;
    public long end_ts = 0L;

    public SGetAnchorIncomeDurationReq() {
    }

    public SGetAnchorIncomeDurationReq(long begin_ts, long end_ts) {
        this.begin_ts = begin_ts;
        this.end_ts = end_ts;
    }

    /**
     * The tags written here must equal those read in readFrom; renumbering either side breaks
     * decoding with peers that use the old numbers.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.begin_ts, 0);
        jceOutputStream.write(this.end_ts, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.begin_ts = jceInputStream.read(this.begin_ts, 0, false);
        this.end_ts = jceInputStream.read(this.end_ts, 1, false);
    }
}
