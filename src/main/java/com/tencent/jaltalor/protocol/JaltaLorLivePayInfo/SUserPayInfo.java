/*
 * Summarises a user's payment state as three ints (pay total, watch total and pay status) under
 * tags 0 to 2 of a JCE struct. All three are always written. On read, each missing tag keeps the
 * field's current value, so a fresh object yields 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户付费信息
 */
public final class SUserPayInfo
        extends JceStruct {
    public int pay_total = 0;
    public int watch_total = 0;
    public int pay_status = 0;

    public SUserPayInfo() {
    }

    public SUserPayInfo(int pay_total, int watch_total, int pay_status) {
        this.pay_total = pay_total;
        this.watch_total = watch_total;
        this.pay_status = pay_status;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.pay_total, 0);
        jceOutputStream.write(this.watch_total, 1);
        jceOutputStream.write(this.pay_status, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pay_total = jceInputStream.read(this.pay_total, 0, false);
        this.watch_total = jceInputStream.read(this.watch_total, 1, false);
        this.pay_status = jceInputStream.read(this.pay_status, 2, false);
    }
}
