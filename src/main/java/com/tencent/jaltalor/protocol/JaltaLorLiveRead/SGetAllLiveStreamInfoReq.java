/*
 * Request carrying one anchor id as the single JCE field under tag 0; readFrom keeps the current
 * value when that tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取主播所有流信息
 */
public final class SGetAllLiveStreamInfoReq extends JceStruct {
    public long anchor_id = 0;

    public SGetAllLiveStreamInfoReq() {
    }

    public SGetAllLiveStreamInfoReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current anchor_id, which is 0 on a fresh object, is passed in as the fallback.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
