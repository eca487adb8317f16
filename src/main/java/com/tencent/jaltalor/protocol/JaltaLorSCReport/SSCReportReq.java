/*
 * Carries a single optional string under Jce tag 0 as a report request; a null info is left out
 * when written, and the tag may be absent when read.
 */
package com.tencent.jaltalor.protocol.JaltaLorSCReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSCReportReq
        extends JceStruct {
    public String info = "";

    public SSCReportReq() {
    }

    public SSCReportReq(String info) {
        this.info = info;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.info != null) {
            jceOutputStream.write(this.info, 0);
        }
    }

    /**
     * With the required flag off, a message with no tag 0 still decodes without error.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.info = jceInputStream.readString(0, false);
    }
}
