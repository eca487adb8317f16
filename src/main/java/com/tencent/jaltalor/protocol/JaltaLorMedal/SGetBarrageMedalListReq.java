/*
 * Request for the barrage medal list carrying one long, ver, at JCE tag 0; a stream without that
 * tag leaves ver at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 弹幕获取勋章列表
 */
public final class SGetBarrageMedalListReq extends JceStruct {
    public long ver;

    public SGetBarrageMedalListReq() {
        this.ver = 0;
    }

    public SGetBarrageMedalListReq(long ver) {
        this.ver = 0;
        this.ver = ver;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ver, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.ver = _is.read(this.ver, 0, false);
    }
}
