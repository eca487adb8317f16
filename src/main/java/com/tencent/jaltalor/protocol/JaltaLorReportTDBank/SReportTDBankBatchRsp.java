/*
 * Holds the result code and error text of a batch report under Jce tags 0 and 1, both written
 * every time and both required on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorReportTDBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportTDBankBatchRsp
        extends JceStruct {
    public int result = 0;
    public String errmsg = "";

    public SReportTDBankBatchRsp() {
    }

    public SReportTDBankBatchRsp(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.errmsg, 1);
    }

    /**
     * Decoding fails if either tag is absent, so a partial reply never yields a default result of
     * 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, true);
        this.errmsg = jceInputStream.readString(1, true);
    }
}
