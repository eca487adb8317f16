/*
 * Sends one appid string under tag 0. A null appid is left out of the stream, and a missing tag is
 * accepted on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMgameSecretReq extends JceStruct {

    /**
     * Defaults to an empty string, so a default-built request still writes tag 0.
     */
    public String appid = "";

    public SGetMgameSecretReq() {
    }

    public SGetMgameSecretReq(String appid) {
        this.appid = appid;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
    }
}
