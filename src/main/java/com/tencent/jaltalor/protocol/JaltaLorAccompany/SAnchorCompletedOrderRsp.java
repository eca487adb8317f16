/*
 * Reply to a completion request, carrying the earliest completion time under tag 0 and a status
 * code under tag 1; both are primitives, so writeTo always emits them and readFrom keeps each
 * current value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorCompletedOrderRsp extends JceStruct {
    //最早可完单时间
    public long can_complete_time = 0;

    //状态码
    public int status = 0;

    public SAnchorCompletedOrderRsp() {
    }

    public SAnchorCompletedOrderRsp(long can_complete_time, int status) {
        this.can_complete_time = can_complete_time;
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.can_complete_time, 0);
        _os.write(this.status, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.can_complete_time = _is.read(this.can_complete_time, 0, false);
        this.status = _is.read(this.status, 1, false);
    }
}
