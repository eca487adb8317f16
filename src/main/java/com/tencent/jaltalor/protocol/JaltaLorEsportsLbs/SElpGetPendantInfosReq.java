/*
 * Sends a request whose only content is an optional string at tag 0, written only when it is
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetPendantInfosReq extends JceStruct {
    public String empty = "";

    public SElpGetPendantInfosReq() {

    }

    public SElpGetPendantInfosReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    /**
     * Reading tolerates a missing tag 0, because the read is marked not required.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
