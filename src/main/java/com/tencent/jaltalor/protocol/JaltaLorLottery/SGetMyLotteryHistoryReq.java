/*
 * Paging request keyed by a user id. uid, page_no and page_size are written to JCE tags 0, 1 and 2
 * in that order, and readFrom decodes them from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyLotteryHistoryReq extends JceStruct {
    public int page_no = 0;
    public int page_size = 0;
    public long uid = 0;

    public SGetMyLotteryHistoryReq() {
    }

    public SGetMyLotteryHistoryReq(long uid, int page_no, int page_size) {
        this.uid = uid;
        this.page_no = page_no;
        this.page_size = page_size;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so every encoding carries all three tags, even when a
        // value is 0.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.page_no, 1);
        jceOutputStream.write(this.page_size, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes in the field's current value, which the field keeps when that optional
        // tag is absent.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.page_no = jceInputStream.read(this.page_no, 1, false);
        this.page_size = jceInputStream.read(this.page_size, 2, false);
    }
}
