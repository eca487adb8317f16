/*
 * Requests launch pages for an appid and a from_where flag, with the string at tag 0 and the
 * integer at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetLaunchPageReq extends JceStruct {
    public String appid = "";//appid
    public int from_where = 0;//0:user client 1:admin client

    public SElpGetLaunchPageReq() {

    }

    public SElpGetLaunchPageReq(String appid, int from_where) {
        this.appid = appid;
        this.from_where = from_where;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        // from_where is written even when it is 0, while a null appid leaves tag 0 out.
        _os.write(this.from_where, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.from_where = _is.read(this.from_where, 1, false);
    }
}
