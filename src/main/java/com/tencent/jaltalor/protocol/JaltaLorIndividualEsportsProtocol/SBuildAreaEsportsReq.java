/*
 * Request struct holding one address code as a long at tag 0. writeTo always writes it, even when
 * it is zero, and readFrom reads it back with the field's current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBuildAreaEsportsReq extends JceStruct {

    public long addr_code = 0L;

    public SBuildAreaEsportsReq() {
        this.addr_code = 0L;
    }

    public SBuildAreaEsportsReq(long addr_code) {
        this.addr_code = 0L;
        this.addr_code = addr_code;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.addr_code, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.addr_code = _is.read(this.addr_code, 0, false);
    }
}
