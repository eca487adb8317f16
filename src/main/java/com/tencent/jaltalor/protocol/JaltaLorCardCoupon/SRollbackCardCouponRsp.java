/*
 * Rollback response holding a single int, st, at JCE tag 0. It is always written and read as
 * optional, so a missing tag leaves the default 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRollbackCardCouponRsp extends JceStruct {

    public int st;

    public SRollbackCardCouponRsp() {
        st = 0;
    }

    public SRollbackCardCouponRsp(int status) {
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
