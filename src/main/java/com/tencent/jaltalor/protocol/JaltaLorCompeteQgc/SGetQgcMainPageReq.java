/*
 * Request for the main page: a first-request flag stored as an int on tag 0 and an optional app
 * identifier on tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQgcMainPageReq extends JceStruct {

    public int is_first_req = 0;
    public String appid = "";

    public SGetQgcMainPageReq() {
    }

    public SGetQgcMainPageReq(int is_first_req, String appid) {
        this.is_first_req = is_first_req;
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The flag is always written, so a value of 0 is sent explicitly rather than omitted.
        _os.write(is_first_req, 0);
        if (appid != null) {
            _os.write(appid, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        is_first_req = _is.read(is_first_req, 0, false);
        appid = _is.readString(1, false);
    }
}
