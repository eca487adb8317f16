/*
 * Response carrying only an int return code at JCE tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SClearRedMsgRsp extends JceStruct {
    public int ret = 0;

    public SClearRedMsgRsp() {
    }

    public SClearRedMsgRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(ret, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, ret keeps its current value, which is 0 for a newly constructed
        // object.
        ret = jceInputStream.read(ret, 0, false);
    }
}
