/*
 * Request holding one int at JCE tag 0, which is always written; readFrom falls back to the
 * field's current value, 0 for a default-built object, if the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryAnchorTasksReq extends JceStruct {
    public int dummy = 0;

    public SQueryAnchorTasksReq(int dummy) {
        this.dummy = dummy;
    }

    public SQueryAnchorTasksReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dummy = jceInputStream.read(this.dummy, 0, false);
    }
}
