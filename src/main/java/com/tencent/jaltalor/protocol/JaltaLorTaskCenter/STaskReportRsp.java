/*
 * Response holding a single int at tag 0. It is written every time and read as optional, so an
 * absent tag leaves dummy unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskReportRsp extends JceStruct {

    public int dummy = 0;

    public STaskReportRsp() {

    }

    public STaskReportRsp(int dummy) {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.dummy = _is.read(this.dummy, 0, false);
    }

}
