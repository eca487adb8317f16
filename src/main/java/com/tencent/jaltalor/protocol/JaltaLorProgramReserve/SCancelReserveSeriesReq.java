/*
 * Request to cancel the reservation of a whole series, carrying series_id at JCE tag 0. Because
 * readFrom passes required as false, it keeps the existing value when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 取消预约系列明星节目
 */
public final class SCancelReserveSeriesReq extends JceStruct {
    public int series_id = 0;


    public SCancelReserveSeriesReq() {
    }

    public SCancelReserveSeriesReq(int series_id) {
        this.series_id = series_id;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(series_id, 0);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.series_id = jis.read(series_id, 0, false);
    }


}
