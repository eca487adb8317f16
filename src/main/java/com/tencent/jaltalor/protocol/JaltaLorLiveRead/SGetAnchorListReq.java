/*
 * Paged anchor-list request with the page number and page size as JCE tags 0 and 1, both always
 * written and read back as optional ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取主播列表
 */
public final class SGetAnchorListReq extends JceStruct {
    /**
     * 页码
     */
    public int page_num = 0;
    /**
     * Number of entries per page; nothing here checks the range, so 0 or a negative value is sent
     * as given.
     */
    public int page_size = 0;

    public SGetAnchorListReq() {
    }

    public SGetAnchorListReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(page_num, 0);
        jceOutputStream.write(page_size, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
    }
}
