/*
 * Holds one long total at JCE tag 0; writeTo always emits it, and readFrom keeps the current value
 * when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGetTotalRsp extends JceStruct {
    public long total = 0;

    public SLiveGetTotalRsp() {
    }

    public SLiveGetTotalRsp(long total) {
        this.total = total;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.total, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
    }
}
