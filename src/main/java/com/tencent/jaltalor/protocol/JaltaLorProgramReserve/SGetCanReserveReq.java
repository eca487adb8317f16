/*
 * Request for programs that can still be reserved, with count at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取可预约的节目
 */
public final class SGetCanReserveReq extends JceStruct {
    /**
     * Defaults to 3, so the no-argument constructor asks for 3, and readFrom keeps 3 when tag 0 is
     * missing.
     */
    public int count = 3;


    public SGetCanReserveReq() {
    }

    public SGetCanReserveReq(int count) {
        this.count = count;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(count, 0);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.count = jis.read(count, 0, false);
    }


}
