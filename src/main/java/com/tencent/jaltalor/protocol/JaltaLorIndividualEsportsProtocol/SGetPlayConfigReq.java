/*
 * Carries a request for play configuration selected by an int type, encoded in JCE tagged binary
 * form under tag 0; the type is always written, zero included.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPlayConfigReq extends JceStruct {
    public int type = 0;

    public SGetPlayConfigReq() {
    }

    public SGetPlayConfigReq(int type) {
        this.type = type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
    }
}
