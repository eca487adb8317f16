/*
 * Serializes two ints, start at tag 0 and num at tag 1, both always written; a default-constructed
 * instance sends start 0 and num 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecomAnchorsReq extends JceStruct {

    public int start = 0;
    public int num = 4;

    public SGetRecomAnchorsReq() {
    }

    public SGetRecomAnchorsReq(int start, int num) {
        this.start = start;
        this.num = num;
    }

    public void writeTo(JceOutputStream out) {
        out.write(start, 0);
        out.write(num, 1);
    }

    public void readFrom(JceInputStream in) {
        this.start = in.read(start, 0, false);
        this.num = in.read(num, 1, false);
    }

}
