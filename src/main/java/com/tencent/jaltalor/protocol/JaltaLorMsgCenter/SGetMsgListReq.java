/*
 * Sends one version string under tag 0. A null version is left out, and a missing tag is accepted
 * on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgListReq extends JceStruct {

    /**
     * Defaults to an empty string, so a default-built request still writes tag 0.
     */
    public String version = "";

    public SGetMsgListReq() {
    }

    public SGetMsgListReq(String version) {
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.version) {
            _os.write(this.version, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.version = _is.readString(0, false);
    }
}
