/*
 * Paged request for hot anchors, with the page number under JCE tag 0 and the page size under tag
 * 1, both always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取热门主播列表
 */
public final class SGetLiveListByHotReq extends JceStruct {
    /**
     * 页码
     */
    public int page_num = 0;
    /**
     * 要获取的直播个数
     */
    public int page_size = 0;

    public SGetLiveListByHotReq() {
    }

    public SGetLiveListByHotReq(int page_num, int page_size) {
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
        // Each int falls back to its current value when its tag is absent, so a fresh object
        // yields 0.
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
    }
}
