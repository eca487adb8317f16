/*
 * A response holding one int result under tag 0, written and read symmetrically.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartMixRsp extends JceStruct {
    public int mix_result = 0;

    public SStartMixRsp() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mix_result, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so a missing tag keeps mix_result
        // unchanged.
        this.mix_result = jceInputStream.read(this.mix_result, 0, false);
    }

    public SStartMixRsp(int mixResult) {
        this.mix_result = mixResult;
    }
}
