/*
 * Response struct carrying one string, named empty, on JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportAddWindowsWidgetRsp extends JceStruct {
    public String empty = "";

    public SReportAddWindowsWidgetRsp() {

    }

    public SReportAddWindowsWidgetRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null value is skipped, so the output then carries no tag 0.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Optional read; the returned value replaces the field outright.
        this.empty = jceInputStream.readString(0, false);
    }
}
