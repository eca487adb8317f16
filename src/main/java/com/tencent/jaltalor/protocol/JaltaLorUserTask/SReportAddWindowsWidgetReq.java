/*
 * Request struct carrying one int op_type on JCE tag 0; readFrom treats the tag as optional and
 * passes the current value as its fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportAddWindowsWidgetReq extends JceStruct {
    public int op_type = 0;

    public SReportAddWindowsWidgetReq() {

    }

    public SReportAddWindowsWidgetReq(int op_type) {
        this.op_type = op_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.op_type, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.op_type = jceInputStream.read(this.op_type, 0, false);
    }
}
