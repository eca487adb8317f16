/*
 * Request to claim a sign-in gift, sending the consecutive sign-in day count as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcquireSignGiftReq extends JceStruct {
    public int conti_days = 0;// 连续签到天数

    public SAcquireSignGiftReq() {
    }

    public SAcquireSignGiftReq(int conti_days) {
        this.conti_days = conti_days;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The count is written even when 0, and readFrom keeps the existing value when tag 0 is
        // missing.
        _os.write(this.conti_days, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.conti_days = _is.read(this.conti_days, 0, false);
    }

}
