/*
 * Defines a request struct with a single integer under tag 0, always written and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetScheduleReq extends JceStruct {
    public int empty = 0;

    public SQGCGetScheduleReq() {
    }

    public SQGCGetScheduleReq(int empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.empty, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.read(this.empty, 0, false);
    }
}
