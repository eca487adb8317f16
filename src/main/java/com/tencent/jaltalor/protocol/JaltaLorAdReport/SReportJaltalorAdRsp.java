/*
 * Response struct with one int field, empty, always written as JCE tag 0 and read back with its
 * current value as the default when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAdReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportJaltalorAdRsp extends JceStruct {
    public int empty = 0;

    public SReportJaltalorAdRsp() {}

    public SReportJaltalorAdRsp(int empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.empty, 0);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.empty = stream.read(this.empty, 0, false);
    }
}
