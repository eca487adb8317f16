/*
 * Carries one string request payload under JCE tag 0. writeTo sends it and readFrom restores it.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MGameCommJsonReq extends JceStruct {

    public String req = "";

    public MGameCommJsonReq() {
    }

    public MGameCommJsonReq(String req) {
        this.req = req;
    }

    /**
     * A null req writes nothing, so the receiver finds tag 0 absent.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.req) {
            _os.write(this.req, 0);
        }
    }

    /**
     * Tag 0 is read as optional, so a stream without it does not throw.
     */
    public void readFrom(JceInputStream _is) {
        this.req = _is.readString(0, false);
    }
}
