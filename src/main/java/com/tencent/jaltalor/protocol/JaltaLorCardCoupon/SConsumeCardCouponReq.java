/*
 * Request to consume a card coupon, encoded as JCE tags 0 to 6: the code, user id, bill number,
 * card id, an optional SCardCouponSig, and free remark and custom text. The fields are not
 * declared in tag order. The tag numbers used in writeTo and readFrom, not declaration order,
 * define the wire layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SConsumeCardCouponReq extends JceStruct {

    public int card_id;
    public String code;
    public String custom;
    public String remark;
    public SCardCouponSig sig;
    public long uid;
    public String billno;
    /**
     * Empty signature instance shared by all readFrom calls as the type template for tag 4.
     */
    static SCardCouponSig cache_sig;

    public SConsumeCardCouponReq() {
        code = "";
        uid = 0L;
        billno = "";
        card_id = 0;
        sig = null;
        remark = "";
        custom = "";
    }

    public SConsumeCardCouponReq(String couponCode, long userId, String billNo, int cardId, SCardCouponSig cardSig,
            String remarkText, String customText) {
        code = "";
        uid = 0L;
        billno = "";
        card_id = 0;
        sig = null;
        remark = "";
        custom = "";
        code = couponCode;
        uid = userId;
        billno = billNo;
        card_id = cardId;
        sig = cardSig;
        remark = remarkText;
        custom = customText;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (code != null) {
            outputStream.write(code, 0);
        }
        outputStream.write(uid, 1);
        if (billno != null) {
            outputStream.write(billno, 2);
        }
        outputStream.write(card_id, 3);
        // A null sig leaves tag 4 out of the stream. readFrom reads tag 4 as optional, so a
        // message without a signature still decodes.
        if (sig != null) {
            outputStream.write(sig, 4);
        }
        if (remark != null) {
            outputStream.write(remark, 5);
        }
        if (custom != null) {
            outputStream.write(custom, 6);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        code = inputStream.readString(0, false);
        uid = inputStream.read(uid, 1, false);
        billno = inputStream.readString(2, false);
        card_id = inputStream.read(card_id, 3, false);
        sig = (SCardCouponSig)inputStream.read(cache_sig, 4, false);
        remark = inputStream.readString(5, false);
        custom = inputStream.readString(6, false);
    }

    static {
        cache_sig = new SCardCouponSig();
    }
}
