/*
 * Query request holding a single int, biz, at JCE tag 0. It is always written, even when 0, and is
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryCardCouponReq extends JceStruct {

    public int biz;

    public SQueryCardCouponReq() {
        biz = 0;
    }

    public SQueryCardCouponReq(int bizId) {
        biz = 0;
        biz = bizId;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(biz, 0);
    }

    public void readFrom(JceInputStream inputStream) {
        biz = inputStream.read(biz, 0, false);
    }
}
