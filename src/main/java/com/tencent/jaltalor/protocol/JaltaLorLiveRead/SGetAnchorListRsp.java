/*
 * One page of an anchor list: a total count under tag 0, the anchor data struct under tag 1 and an
 * end-of-list flag under tag 2. Only anchor_data can be absent. writeTo skips it when null, and
 * readFrom decodes it with the shared empty prototype as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SAnchorData;

/**
 * 获取主播列表回包
 */
public final class SGetAnchorListRsp extends JceStruct {
    static SAnchorData cache_anchor_data = new SAnchorData();
    public long total = 0;
    public SAnchorData anchor_data = null;
    /**
     * 0:还有更多1：已经是最后一页
     */
    public int is_get_over = 0;

    public SGetAnchorListRsp() {
    }

    public SGetAnchorListRsp(long total, SAnchorData anchor_data, int is_get_over) {
        this.total = total;
        this.anchor_data = anchor_data;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(total, 0);
        if (null != anchor_data) {
            jceOutputStream.write(anchor_data, 1);
        }
        jceOutputStream.write(is_get_over, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
        // Yields a decoded SAnchorData when tag 1 is present; the static instance only tells the
        // reader which type to build.
        this.anchor_data = (SAnchorData) jceInputStream.read(cache_anchor_data, 1, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 2, false);
    }
}
