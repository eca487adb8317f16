/*
 * Wraps one token string under JCE tag 0, for writing with writeTo and reading back with readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckUserTokenReq extends JceStruct {

    public String token = "";

    public SCheckUserTokenReq() {
    }

    public SCheckUserTokenReq(String token) {
        this.token = token;
    }

    /**
     * A null token means tag 0 is left out of the stream.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.token) {
            _os.write(this.token, 0);
        }
    }

    /**
     * Read as optional, so an absent tag 0 is not an error.
     */
    public void readFrom(JceInputStream _is) {
        this.token = _is.readString(0, false);
    }
}
