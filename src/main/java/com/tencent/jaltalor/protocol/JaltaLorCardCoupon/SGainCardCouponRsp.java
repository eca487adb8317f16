/*
 * Gain response holding one int, st, at JCE tag 0. It has the same layout as the consume and
 * rollback responses, each a single int at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGainCardCouponRsp extends JceStruct {

    public int st;

    public SGainCardCouponRsp() {
        st = 0;
    }

    public SGainCardCouponRsp(int status) {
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
