/*
 * Holds the reply to an HTTP-style request: two long values under tags 0 and 1 that are always
 * written, and an optional response string under tag 2 that is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSSO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHttpRsp
        extends JceStruct {
    public long delay_ms = 0L;
    public long proc_time = 0L;
    public String rsp_data = "";

    public SHttpRsp() {
    }

    public SHttpRsp(long delayMs, long procTime, String rspData) {
        this.delay_ms = delayMs;
        this.proc_time = procTime;
        this.rsp_data = rspData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.delay_ms, 0);
        jceOutputStream.write(this.proc_time, 1);
        if (this.rsp_data != null) {
            jceOutputStream.write(this.rsp_data, 2);
        }
    }

    /**
     * Each long read passes the current value as its fallback, so a missing tag 0 or 1 leaves a
     * fresh instance at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.delay_ms = jceInputStream.read(this.delay_ms, 0, false);
        this.proc_time = jceInputStream.read(this.proc_time, 1, false);
        this.rsp_data = jceInputStream.readString(2, false);
    }
}
