/*
 * Purchase response with two ints, st at JCE tag 0 and balance at tag 1, both always written. On
 * read, each falls back to its current value (0 after construction) when its tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPurchaseCardCouponRsp extends JceStruct {

    public int balance;
    public int st;

    public SPurchaseCardCouponRsp() {
        st = 0;
        balance = 0;
    }

    public SPurchaseCardCouponRsp(int status, int balanceValue) {
        st = 0;
        balance = 0;
        st = status;
        balance = balanceValue;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(st, 0);
        outputStream.write(balance, 1);
    }

    public void readFrom(JceInputStream inputStream) {
        st = inputStream.read(st, 0, false);
        balance = inputStream.read(balance, 1, false);
    }
}
