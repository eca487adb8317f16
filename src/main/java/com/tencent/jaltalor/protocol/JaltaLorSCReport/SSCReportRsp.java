/*
 * Carries a single optional string under Jce tag 0 as a report reply; a null rdata is left out
 * when written, and the tag may be absent when read.
 */
package com.tencent.jaltalor.protocol.JaltaLorSCReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSCReportRsp
        extends JceStruct {
    public String rdata = "";

    public SSCReportRsp() {
    }

    public SSCReportRsp(String rdata) {
        this.rdata = rdata;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.rdata != null) {
            jceOutputStream.write(this.rdata, 0);
        }
    }

    /**
     * With the required flag off, a message with no tag 0 still decodes without error.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.rdata = jceInputStream.readString(0, false);
    }
}
