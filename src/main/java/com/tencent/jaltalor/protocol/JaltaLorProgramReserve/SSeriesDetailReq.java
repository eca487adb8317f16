/*
 * Request struct that sends one seriesid int under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSeriesDetailReq extends JceStruct {
    public int seriesid = 0;

    public SSeriesDetailReq() {
    }

    public SSeriesDetailReq(int seriesid) {
        this.seriesid = seriesid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Always written, so a seriesid of 0 still goes on the wire.
        os.write(this.seriesid, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Optional read; a missing tag keeps seriesid at its current value.
        this.seriesid = is.read(this.seriesid, 0, false);
    }
}
