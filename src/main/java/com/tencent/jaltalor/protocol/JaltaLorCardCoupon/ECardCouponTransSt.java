/*
 * Integer status codes for a card coupon transaction, kept as static constants: unknown 0, success
 * 1, fail 2, reenter 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import java.io.Serializable;

public final class ECardCouponTransSt implements Serializable {

    public static final int _EM_TRANS_ST_FAIL = 2;
    public static final int _EM_TRANS_ST_REENTER = 3;
    public static final int _EM_TRANS_ST_SUCC = 1;
    public static final int _EM_TRANS_ST_UNKNOW = 0;
}
