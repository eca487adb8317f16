/*
 * Request struct that sends one series_id int under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveSeriesReq extends JceStruct {
    public int series_id = 0;

    public SReserveSeriesReq() {
    }

    public SReserveSeriesReq(int series_id) {
        this.series_id = series_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Always written, so a series_id of 0 is sent explicitly.
        os.write(this.series_id, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Optional read; a missing tag keeps series_id at its current value.
        this.series_id = is.read(this.series_id, 0, false);
    }
}
