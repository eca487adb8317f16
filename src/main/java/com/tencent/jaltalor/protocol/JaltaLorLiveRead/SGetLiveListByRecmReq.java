/*
 * Paged request for recommended anchors, carrying the page number, page size and an exposure
 * serial number under JCE tags 0, 1 and 2, all always written and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取推荐主播列表
 */
public final class SGetLiveListByRecmReq extends JceStruct {
    /**
     * 页码
     */
    public int page_num = 0;
    /**
     * 要获取的直播个数
     */
    public int page_size = 0;
    /**
     * 曝光流水号
     */
    public long show_num = 0;

    public SGetLiveListByRecmReq() {
    }

    public SGetLiveListByRecmReq(int page_num, int page_size, long show_num) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.show_num = show_num;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(page_num, 0);
        jceOutputStream.write(page_size, 1);
        jceOutputStream.write(show_num, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
        // show_num is a long, so it is read with a long fallback, and a missing tag 2 keeps the
        // current value.
        this.show_num = jceInputStream.read(this.show_num, 2, false);
    }
}
