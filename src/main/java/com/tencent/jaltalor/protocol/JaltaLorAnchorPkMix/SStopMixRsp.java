/*
 * A response with one int under tag 0, which the two methods write and read the same way.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStopMixRsp extends JceStruct {
    public int result = 0;

    public SStopMixRsp() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag leaves result at its current value.
        this.result = jceInputStream.read(this.result, 0, false);
    }

    public SStopMixRsp(int result) {
        this.result = result;
    }
}
