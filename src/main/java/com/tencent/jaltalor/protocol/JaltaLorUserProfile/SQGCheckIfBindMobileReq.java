/*
 * JCE request struct with one int at tag 0, which is always written, even at its default of 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCheckIfBindMobileReq extends JceStruct {
    public int empty = 0;

    public SQGCheckIfBindMobileReq() {
    }

    public SQGCheckIfBindMobileReq(int empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.empty, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the fallback keeps it when tag 0 is missing.
        this.empty = jceInputStream.read(this.empty, 0, false);
    }
}
