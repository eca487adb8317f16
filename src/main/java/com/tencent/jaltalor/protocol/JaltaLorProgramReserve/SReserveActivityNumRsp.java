/*
 * Response struct carrying one int count, num, under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveActivityNumRsp extends JceStruct {
    public int num = 0;

    public SReserveActivityNumRsp() {
    }

    public SReserveActivityNumRsp(int num) {
        this.num = num;
    }

    /**
     * Always written, so a zero count still appears on the wire.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.num, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // When tag 0 is absent, num keeps its current value, 0 on a new instance.
        this.num = is.read(this.num, 0, false);
    }
}
