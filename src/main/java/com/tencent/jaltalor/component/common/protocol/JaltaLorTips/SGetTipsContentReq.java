/*
 * A one-field JCE request that carries the client's version number under tag 0.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorTips;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTipsContentReq
        extends JceStruct {
    public long version = 0L;

    public SGetTipsContentReq() {
    }

    public SGetTipsContentReq(long version) {
        this.version = version;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tag 0 is required, so decoding a stream that lacks it fails instead of falling back to
        // 0.
        this.version = inputStream.read(this.version, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.version, 0);
    }
}
