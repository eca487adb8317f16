/*
 * A response with a single int result under tag 0. writeTo and readFrom mirror each other.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartMultiMixRsp extends JceStruct {
    public int mix_result = 0;

    public SStartMultiMixRsp() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mix_result, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 keeps the existing mix_result, because the current value is the
        // fallback.
        this.mix_result = jceInputStream.read(this.mix_result, 0, false);
    }

    public SStartMultiMixRsp(int mixResult) {
        this.mix_result = mixResult;
    }
}
