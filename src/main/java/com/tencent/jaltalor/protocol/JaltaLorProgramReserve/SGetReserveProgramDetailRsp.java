/*
 * Reply holding one SProgramInfoBasic struct at tag 0 for the requested program or series.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取节目或者系列明星节目的详情
 */
public final class SGetReserveProgramDetailRsp extends JceStruct {
    /**
     * Static prototype that tells the reader which struct type to decode at tag 0.
     */
    static SProgramInfoBasic cache_info = new SProgramInfoBasic();

    public SProgramInfoBasic info = null;


    public SGetReserveProgramDetailRsp() {
    }

    public SGetReserveProgramDetailRsp(SProgramInfoBasic info) {
        this.info = info;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // A null info leaves tag 0 out, so the written struct has no fields.
        if (null != info) {
            jos.write(info, 0);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.info = (SProgramInfoBasic)jis.read(cache_info, 0, false);
    }


}
