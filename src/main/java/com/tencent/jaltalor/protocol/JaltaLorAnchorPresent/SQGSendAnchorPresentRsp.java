/*
 * Response with a single int under JCE tag 0. writeTo always emits it, and readFrom keeps the
 * current value of dummy when the tag is missing, so a default-built object decodes to 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGSendAnchorPresentRsp extends JceStruct {
    public int dummy = 0;

    public SQGSendAnchorPresentRsp(int dummy) {
        this.dummy = dummy;
    }

    public SQGSendAnchorPresentRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dummy = jceInputStream.read(this.dummy, 0, false);
    }
}
