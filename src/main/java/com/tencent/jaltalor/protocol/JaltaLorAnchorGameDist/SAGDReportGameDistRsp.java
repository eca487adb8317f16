/*
 * Carries one integer at tag 0 as the reply to a report; writeTo always writes it, and readFrom
 * reads it, keeping the current value when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * report game dist response
 */
public final class SAGDReportGameDistRsp extends JceStruct {

    /**
     * unused field
     */
    public int dummy = 0;

    public SAGDReportGameDistRsp() {
    }

    public SAGDReportGameDistRsp(int dummy) {
        this.dummy = dummy;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.dummy, 0);
    }

    public void readFrom(JceInputStream inputStream) {
        this.dummy = inputStream.read(this.dummy, 0, false);
    }
}
