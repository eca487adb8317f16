/*
 * Serializable response holding a single long, income, at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorIncomeDurationRsp extends JceStruct {

    public long income = 0L;

    public SGetAnchorIncomeDurationRsp() {
    }

    public SGetAnchorIncomeDurationRsp(long income) {
        this.income = income;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.income, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing from the stream the current income is kept, so a freshly built
        // object reads as 0.
        this.income = jceInputStream.read(this.income, 0, false);
    }
}
