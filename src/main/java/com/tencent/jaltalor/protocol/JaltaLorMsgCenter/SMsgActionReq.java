/*
 * Carries a string parameter and an integer option as a JCE struct: writeTo puts param at tag 0
 * and opt at tag 1, and readFrom reads the same tags back. Both sides must keep these tag numbers,
 * and a null param is left out of the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgActionReq extends JceStruct {
    /**
     * 交互的参数
     */
    public String param = "";

    public int opt = 0;

    public SMsgActionReq() {
    }

    public SMsgActionReq(String param, int opt) {
        this.param = param;
        this.opt = opt;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.param) {
            _os.write(this.param, 0);
        }
        _os.write(this.opt, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.param = _is.readString(0, false);
        this.opt = _is.read(this.opt, 1, false);
    }
}
