/*
 * Sends a single string field named empty under tag 0. writeTo omits it when null and readFrom
 * treats it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMgameSecretBatchReq extends JceStruct {

    /**
     * Defaults to an empty string rather than null, so a default-built request still writes tag 0.
     */
    public String empty = "";

    public SGetMgameSecretBatchReq() {
    }

    public SGetMgameSecretBatchReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
