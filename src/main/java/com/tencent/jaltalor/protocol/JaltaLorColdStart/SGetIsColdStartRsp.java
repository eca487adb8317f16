/*
 * Answer to the cold-start query: a required return code and message at tags 0 and 1, plus a
 * need_cold integer at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIsColdStartRsp extends JceStruct {
    public String errmsg = "";
    public int need_cold = 0;
    public int ret = 0;

    public SGetIsColdStartRsp() {
    }

    public SGetIsColdStartRsp(int ret, String errmsg, int need_cold) {
        this.ret = ret;
        this.errmsg = errmsg;
        this.need_cold = need_cold;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        _os.write(this.errmsg, 1);
        _os.write(this.need_cold, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, true);
        this.errmsg = _is.readString(1, true);
        // Only need_cold is optional, so a message without tag 2 still decodes, with need_cold
        // left at its current value.
        this.need_cold = _is.read(this.need_cold, 2, false);
    }
}
