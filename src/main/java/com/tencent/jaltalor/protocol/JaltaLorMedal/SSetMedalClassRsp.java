/*
 * Returns a medal class number with a result code under tags 0 and 1. Both methods use the same
 * order, and readFrom keeps the current values for absent tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetMedalClassRsp extends JceStruct {
    public int medal_class = 0;
    public int ret = 0;

    public SSetMedalClassRsp() {
    }

    public SSetMedalClassRsp(int medal_class, int ret) {
        this.medal_class = medal_class;
        this.ret = ret;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.medal_class, 0);
        jceOutputStream.write(this.ret, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both fields start at 0, so decoding a reply into a fresh object that lacks tag 1 reports
        // ret as 0.
        this.medal_class = jceInputStream.read(this.medal_class, 0, false);
        this.ret = jceInputStream.read(this.ret, 1, false);
    }
}
