/*
 * Returns a medal id with a result code under tags 0 and 1. readFrom reads them back in the same
 * order and falls back to the current values when tags are absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetMedalConfRsp extends JceStruct {
    public int medal_id = 0;
    public int ret = 0;

    public SSetMedalConfRsp() {
    }

    public SSetMedalConfRsp(int medal_id, int ret) {
        this.medal_id = medal_id;
        this.ret = ret;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id stays on tag 0 and ret on tag 1 to match readFrom.
        jceOutputStream.write(this.medal_id, 0);
        jceOutputStream.write(this.ret, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.medal_id = jceInputStream.read(this.medal_id, 0, false);
        this.ret = jceInputStream.read(this.ret, 1, false);
    }
}
