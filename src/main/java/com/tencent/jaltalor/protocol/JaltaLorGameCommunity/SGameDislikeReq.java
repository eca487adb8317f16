/*
 * Request struct holding one appid string at JCE tag 0. writeTo omits it when null and readFrom
 * reads tag 0 as optional, so both sides must keep that tag number.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameDislikeReq extends JceStruct {
    public String appid = "";

    public SGameDislikeReq() {
    }

    public SGameDislikeReq(String appid) {
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != appid) {
            _os.write(appid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
    }
}
