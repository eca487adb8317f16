/*
 * Paging request keyed by a user id. uid, page_no and page_size go to JCE tags 0, 1 and 2, and
 * readFrom reads them back from those same tags in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyPrizeListReq extends JceStruct {
    public int page_no = 0;
    public int page_size = 0;
    public long uid = 0;

    public SGetMyPrizeListReq() {
    }

    public SGetMyPrizeListReq(long uid, int page_no, int page_size) {
        this.uid = uid;
        this.page_no = page_no;
        this.page_size = page_size;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives are always written, so a zero page_no or page_size still appears on the wire.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.page_no, 1);
        jceOutputStream.write(this.page_size, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each current value is passed in and kept if its optional tag is missing.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.page_no = jceInputStream.read(this.page_no, 1, false);
        this.page_size = jceInputStream.read(this.page_size, 2, false);
    }
}
