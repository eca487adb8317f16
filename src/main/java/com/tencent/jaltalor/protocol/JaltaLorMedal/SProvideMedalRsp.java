/*
 * Holds one int result code, written and read under tag 0. If the tag is absent on read, ret keeps
 * its current value, which is 0 for a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SProvideMedalRsp extends JceStruct {
    public int ret = 0;

    public SProvideMedalRsp() {
    }

    public SProvideMedalRsp(int ret) {
        this.ret = ret;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.read(this.ret, 0, false);
    }
}
