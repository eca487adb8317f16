/*
 * Response with one integer result code at tag 0, which writeTo always emits; readFrom treats the
 * tag as optional and keeps the current ret, 0 by default, when it is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpRemindCallBackRsp extends JceStruct {
    public int ret = 0;

    public SElpRemindCallBackRsp() { }

    public SElpRemindCallBackRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.ret, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.ret = is.read(ret, 0, false);
    }

}
