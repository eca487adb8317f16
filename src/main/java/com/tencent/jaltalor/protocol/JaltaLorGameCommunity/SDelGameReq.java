/*
 * Request to delete a game identified by appid. It is written under tag 0 only when not null and
 * read from tag 0 as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelGameReq extends JceStruct {

    public String appid = "";

    public SDelGameReq() {
    }

    public SDelGameReq(String appid) {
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
        appid = _is.readString(0, false);
    }


}
