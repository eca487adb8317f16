/*
 * One page of recommended anchors, laid out like the hot-list response: the total under tag 0, an
 * SGameLayoutData under tag 1 that is left out when null, and the end flag under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameLayoutData;

/**
 * 获取推荐主播列表回包
 */
public final class SGetLiveListByRecmRsp extends JceStruct {
    static SGameLayoutData cache_live_data = new SGameLayoutData();
    public long total = 0;
    public SGameLayoutData live_data = null;
    /**
     * 0:还有更多1：已经是最后一页
     */
    public int is_get_over = 0;

    public SGetLiveListByRecmRsp() {
    }

    public SGetLiveListByRecmRsp(long total, SGameLayoutData live_data, int is_get_over) {
        this.total = total;
        this.live_data = live_data;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(total, 0);
        if (null != live_data) {
            jceOutputStream.write(live_data, 1);
        }
        jceOutputStream.write(is_get_over, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
        // The static cache_live_data instance is passed only as the type template for the struct
        // at tag 1.
        this.live_data = (SGameLayoutData) jceInputStream.read(cache_live_data, 1, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 2, false);
    }
}
