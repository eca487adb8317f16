/*
 * Consume response holding a single int, st, written and read as JCE tag 0. If tag 0 is absent on
 * read, the constructor default of 0 stays.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SConsumeCardCouponRsp extends JceStruct {

    public int st;

    public SConsumeCardCouponRsp() {
        st = 0;
    }

    public SConsumeCardCouponRsp(int status) {
        st = 0;
        st = status;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(st, 0);
    }

    public void readFrom(JceInputStream inputStream) {
        st = inputStream.read(st, 0, false);
    }
}
