/*
 * Request to roll back a card coupon by bill number and code for a user, encoded as JCE tags 0 to
 * 5, with an optional signature and remark and custom text. Its fields match SConsumeCardCouponReq
 * except that it has no card_id. Its tags also start with billno rather than code.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRollbackCardCouponReq extends JceStruct {

    public String billno;
    public String code;
    public String custom;
    public String remark;
    public SCardCouponSig sig;
    public long uid;
    /**
     * Shared empty signature, used only as the type template for tag 3 in readFrom.
     */
    static SCardCouponSig cache_sig;

    public SRollbackCardCouponReq() {
        billno = "";
        code = "";
        uid = 0L;
        sig = null;
        remark = "";
        custom = "";
    }

    public SRollbackCardCouponReq(String billNo, String couponCode, long userId, SCardCouponSig cardSig,
            String remarkText, String customText) {
        billno = "";
        code = "";
        uid = 0L;
        sig = null;
        remark = "";
        custom = "";
        billno = billNo;
        code = couponCode;
        uid = userId;
        sig = cardSig;
        remark = remarkText;
        custom = customText;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (billno != null) {
            outputStream.write(billno, 0);
        }
        if (code != null) {
            outputStream.write(code, 1);
        }
        // uid is the only field written unconditionally, and every other field drops its tag when
        // null.
        outputStream.write(uid, 2);
        if (sig != null) {
            outputStream.write(sig, 3);
        }
        if (remark != null) {
            outputStream.write(remark, 4);
        }
        if (custom != null) {
            outputStream.write(custom, 5);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        billno = inputStream.readString(0, false);
        code = inputStream.readString(1, false);
        uid = inputStream.read(uid, 2, false);
        sig = (SCardCouponSig)inputStream.read(cache_sig, 3, false);
        remark = inputStream.readString(4, false);
        custom = inputStream.readString(5, false);
    }

    static {
        cache_sig = new SCardCouponSig();
    }
}
