/*
 * Returns one secret string under tag 0. It is written only when non-null and read as an optional
 * field.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMgameSecretRsp extends JceStruct {

    public String secret = "";

    public SGetMgameSecretRsp() {
    }

    public SGetMgameSecretRsp(String secret) {
        this.secret = secret;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.secret) {
            _os.write(this.secret, 0);
        }
    }

    /**
     * Tag 0 is optional, so a stream that lacks it does not throw here.
     */
    public void readFrom(JceInputStream _is) {
        this.secret = _is.readString(0, false);
    }
}
