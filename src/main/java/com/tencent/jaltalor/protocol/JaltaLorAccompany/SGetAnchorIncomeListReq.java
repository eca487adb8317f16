/*
 * Serializable request with a long range, begin_ts and end_ts, plus paging fields page_num and
 * page_size, mapped to tags 0 through 3 in both writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorIncomeListReq extends JceStruct {

    public long begin_ts = 0L;
    public long end_ts = 0L;
    public int page_num = 0;
    /**
     * Set to 10 when built with the no-argument constructor; readFrom keeps this value if tag 3 is
     * absent.
     */
    public int page_size = 10;

    public SGetAnchorIncomeListReq() {
    }

    public SGetAnchorIncomeListReq(long begin_ts, long end_ts, int page_num, int page_size) {
        this.begin_ts = begin_ts;
        this.end_ts = end_ts;
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.begin_ts, 0);
        jceOutputStream.write(this.end_ts, 1);
        jceOutputStream.write(this.page_num, 2);
        jceOutputStream.write(this.page_size, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.begin_ts = jceInputStream.read(this.begin_ts, 0, false);
        this.end_ts = jceInputStream.read(this.end_ts, 1, false);
        this.page_num = jceInputStream.read(this.page_num, 2, false);
        // Example: decoding a stream that holds only tags 0 to 2 into a new object leaves
        // page_size at 10.
        this.page_size = jceInputStream.read(this.page_size, 3, false);
    }
}
