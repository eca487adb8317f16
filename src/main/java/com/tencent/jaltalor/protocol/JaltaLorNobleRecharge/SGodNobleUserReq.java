/*
 * Holds a paging window of start and num and serializes it as a JCE struct, with start at tag 1
 * and num at tag 2; tag 0 is not used.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGodNobleUserReq extends JceStruct {
    public int start = 0;
    /**
     * Default page size of 10 survives readFrom when tag 2 is absent, because the current value is
     * passed as the fallback.
     */
    public int num = 10;

    public SGodNobleUserReq() {
    }

    public SGodNobleUserReq(int start, int num) {
        this.start = start;
        this.num = num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start, 1);
        jceOutputStream.write(this.num, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.start = jceInputStream.read(this.start, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
    }
}
