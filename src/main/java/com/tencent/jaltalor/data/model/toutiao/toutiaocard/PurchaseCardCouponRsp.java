/*
 * Copies the status and balance of a coupon purchase response from the protocol struct into a
 * plain model.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaocard;

import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SPurchaseCardCouponRsp;

public class PurchaseCardCouponRsp {
    public int st;
    public int balance;

    public PurchaseCardCouponRsp(SPurchaseCardCouponRsp rsp) {
        this.st = rsp.st;
        this.balance = rsp.balance;
    }
}
