/*
 * Reply with one int field under JCE tag 0, which writeTo always emits.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNotLikeRsp extends JceStruct {
    public int dummy = 0;

    public SNotLikeRsp() {
    }

    public SNotLikeRsp(int dummy) {
        this.dummy = dummy;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.dummy, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // The current value is passed as the fallback, so a missing tag 0 leaves the field at 0 on
        // a fresh object.
        this.dummy = jceinputstream.read(this.dummy, 0, false);
    }
}
