/*
 * Request to purchase card coupons, made of three ints encoded as JCE tags 0 to 2: biz, card_id
 * and num. All three are always written, so even zero values appear on the wire, and each is
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPurchaseCardCouponReq extends JceStruct {

    public int biz;
    public int card_id;
    public int num;

    public SPurchaseCardCouponReq() {
        biz = 0;
        card_id = 0;
        num = 0;
    }

    public SPurchaseCardCouponReq(int bizId, int cardId, int count) {
        biz = 0;
        card_id = 0;
        num = 0;
        biz = bizId;
        card_id = cardId;
        num = count;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(biz, 0);
        outputStream.write(card_id, 1);
        outputStream.write(num, 2);
    }

    public void readFrom(JceInputStream inputStream) {
        biz = inputStream.read(biz, 0, false);
        card_id = inputStream.read(card_id, 1, false);
        num = inputStream.read(num, 2, false);
    }
}
