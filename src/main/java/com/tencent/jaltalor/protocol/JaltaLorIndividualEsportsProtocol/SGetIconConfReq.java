/*
 * Request struct with one int version at tag 0. writeTo always writes it, and readFrom reads it
 * optionally, so a missing tag keeps the current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIconConfReq extends JceStruct {

    public int version = 0;

    public SGetIconConfReq() {
    }

    public SGetIconConfReq(int version) {
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.version, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.version = _is.read(this.version, 0, false);
    }
}
