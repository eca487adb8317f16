/*
 * Request to gain card coupons for one user id, encoded as JCE tags 0 to 4. It carries a batch of
 * card id and code pairs, an optional signature, and remark and custom text. Unlike the consume
 * and rollback requests, it holds a list of codes rather than a single code and bill number.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGainCardCouponReq extends JceStruct {

    /**
     * Static templates built once in the static block and shared across all instances. readFrom
     * passes them to the stream only to name the types of tags 1 and 2.
     */
    static ArrayList<SGainCardCodeItem> cache_batch_codes;
    static SCardCouponSig cache_sig;
    public ArrayList<SGainCardCodeItem> batch_codes;
    public String custom;
    public String remark;
    public SCardCouponSig sig;
    public long uid;

    public SGainCardCouponReq() {
        uid = 0L;
        batch_codes = null;
        sig = null;
        remark = "";
        custom = "";
    }

    public SGainCardCouponReq(long userId, ArrayList<SGainCardCodeItem> batchCodes, SCardCouponSig cardSig,
            String remarkText, String customText) {
        uid = 0L;
        batch_codes = null;
        sig = null;
        remark = "";
        custom = "";
        uid = userId;
        batch_codes = batchCodes;
        sig = cardSig;
        remark = remarkText;
        custom = customText;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uid, 0);
        // A null batch_codes or sig drops its tag. uid is always written, so even an empty request
        // carries tag 0.
        if (batch_codes != null) {
            outputStream.write(batch_codes, 1);
        }
        if (sig != null) {
            outputStream.write(sig, 2);
        }
        if (remark != null) {
            outputStream.write(remark, 3);
        }
        if (custom != null) {
            outputStream.write(custom, 4);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        uid = inputStream.read(uid, 0, false);
        batch_codes = (ArrayList)inputStream.read(cache_batch_codes, 1, false);
        sig = (SCardCouponSig)inputStream.read(cache_sig, 2, false);
        remark = inputStream.readString(3, false);
        custom = inputStream.readString(4, false);
    }

    static {
        cache_batch_codes = new ArrayList<>();
        cache_batch_codes.add(new SGainCardCodeItem());
        cache_sig = new SCardCouponSig();
    }
}
