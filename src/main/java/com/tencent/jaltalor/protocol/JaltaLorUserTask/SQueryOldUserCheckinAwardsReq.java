/*
 * Request struct whose only payload is the int empty, serialized under JCE tag 0 by writeTo and
 * read back from the same tag by readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryOldUserCheckinAwardsReq extends JceStruct {
    public int empty = 0;

    public SQueryOldUserCheckinAwardsReq() {

    }

    public SQueryOldUserCheckinAwardsReq(int empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.empty, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The tag is optional, and the current value is passed in as the fallback.
        this.empty = jceInputStream.read(this.empty, 0, false);
    }
}
