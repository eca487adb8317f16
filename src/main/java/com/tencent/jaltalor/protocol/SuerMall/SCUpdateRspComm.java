/*
 * Common reply header holding a poll time and a cookie as JCE tags 0 and 1. Both update replies
 * carry it at tag 2. Both fields are primitives, so writeTo always emits them, 0 included.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateRspComm extends JceStruct {

    public int polltime = 0;

    public long cookie = 0L;

    public SCUpdateRspComm() {

    }

    public SCUpdateRspComm(int polltime, long cookie) {
        this.polltime = polltime;
        this.cookie = cookie;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.polltime, 0);
        _os.write(this.cookie, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.polltime = _is.read(this.polltime, 0, false);
        this.cookie = _is.read(this.cookie, 1, false);
    }
}
