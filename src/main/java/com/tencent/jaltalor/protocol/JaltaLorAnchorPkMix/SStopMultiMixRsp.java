/*
 * A response holding one int result under tag 0, with mirrored write and read.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStopMultiMixRsp extends JceStruct {
    public int result = 0;

    public SStopMultiMixRsp() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current result serves as the fallback when tag 0 is absent.
        this.result = jceInputStream.read(this.result, 0, false);
    }

    public SStopMultiMixRsp(int result) {
        this.result = result;
    }
}
