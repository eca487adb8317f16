/*
 * Serializable request of two int paging fields, page_num at tag 0 and page_size at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorOrderListReq extends JceStruct {

    public int page_num = 0;
    /**
     * Unlike SGetAnchorIncomeListReq, this page_size is set to 0, so a default-constructed request
     * sends 0 unless changed.
     */
    public int page_size = 0;

    public SGetAnchorOrderListReq() {
    }

    public SGetAnchorOrderListReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.page_num, 0);
        jceOutputStream.write(this.page_size, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
    }
}
