/*
 * Struct of a timestamp ts, a sys_id string and a string c, encoded as JCE tags 0, 1 and 2. The
 * consume, gain and rollback requests nest it through their sig field.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCardCouponSig extends JceStruct {

    public String c;
    public String sys_id;
    public long ts;

    public SCardCouponSig() {
        ts = 0L;
        sys_id = "";
        c = "";
    }

    public SCardCouponSig(long timestamp, String sysId, String cValue) {
        ts = 0L;
        sys_id = "";
        c = "";
        ts = timestamp;
        sys_id = sysId;
        c = cValue;
    }

    /**
     * ts is always written, and either string is dropped from the stream when null.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(ts, 0);
        if (sys_id != null) {
            outputStream.write(sys_id, 1);
        }
        if (c != null) {
            outputStream.write(c, 2);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        ts = inputStream.read(ts, 0, false);
        sys_id = inputStream.readString(1, false);
        c = inputStream.readString(2, false);
    }
}
