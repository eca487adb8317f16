/*
 * Paged query request for folded card coupon groups, with biz, page_no and page_size as JCE tags
 * 0, 1 and 2. The numbers are sent as given with no range checks, so a zero or negative page_size
 * goes out unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryCardCouponFoldReq extends JceStruct {

    public int biz;
    public int page_no;
    public int page_size;

    public SQueryCardCouponFoldReq() {
        biz = 0;
        page_no = 0;
        page_size = 0;
    }

    public SQueryCardCouponFoldReq(int bizId, int pageNo, int pageSize) {
        biz = 0;
        page_no = 0;
        page_size = 0;
        biz = bizId;
        page_no = pageNo;
        page_size = pageSize;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(biz, 0);
        outputStream.write(page_no, 1);
        outputStream.write(page_size, 2);
    }

    public void readFrom(JceInputStream inputStream) {
        biz = inputStream.read(biz, 0, false);
        page_no = inputStream.read(page_no, 1, false);
        page_size = inputStream.read(page_size, 2, false);
    }
}
