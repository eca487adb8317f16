/*
 * Defines a paging request with two long values, start (tag 0) and num (tag 1). Both are always
 * written and both are read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetMySubscribeDualsNewReq extends JceStruct {
    public long num = 0;
    public long start = 0;

    public SQGCGetMySubscribeDualsNewReq() {
    }

    /**
     * Parameter order matches tag order: start first, then num.
     */
    public SQGCGetMySubscribeDualsNewReq(long start, long num) {
        this.start = start;
        this.num = num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.start, 0);
        _os.write(this.num, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the fallback for an absent tag.
        this.start = _is.read(this.start, 0, false);
        this.num = _is.read(this.num, 1, false);
    }
}
