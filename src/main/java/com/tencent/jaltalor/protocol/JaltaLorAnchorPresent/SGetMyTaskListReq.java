/*
 * Request with a single int field, dummy, written at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyTaskListReq extends JceStruct {
    public int dummy = 0;

    public SGetMyTaskListReq() {

    }

    public SGetMyTaskListReq(int dummy) {
        this.dummy = dummy;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dummy, 0);
    }

    /**
     * The read keeps dummy's current value when tag 0 is missing from the stream.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.dummy = jceInputStream.read(this.dummy, 0, false);
    }
}
