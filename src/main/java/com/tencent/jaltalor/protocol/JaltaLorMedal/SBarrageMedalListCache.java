/*
 * Wraps a barrage medal list reply together with a load_ts long, encoding load_ts at JCE tag 0 and
 * the nested reply struct at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 弹幕获取勋章列表
 */
public final class SBarrageMedalListCache extends JceStruct {
    /**
     * This static prototype tells the decoder what struct type tag 1 holds, and it is shared by
     * all instances.
     */
    static SGetBarrageMedalListRsp cache_rsp = new SGetBarrageMedalListRsp();
    public long load_ts;
    public SGetBarrageMedalListRsp rsp;

    public SBarrageMedalListCache() {
        this.load_ts = 0;
        this.rsp = null;
    }

    public SBarrageMedalListCache(long load_ts, SGetBarrageMedalListRsp rsp) {
        this.load_ts = 0;
        this.rsp = null;
        this.load_ts = load_ts;
        this.rsp = rsp;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.load_ts, 0);
        // A null rsp leaves tag 1 out.
        if (this.rsp != null) {
            _os.write(this.rsp, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.load_ts = _is.read(this.load_ts, 0, false);
        this.rsp = (SGetBarrageMedalListRsp) _is.read(cache_rsp, 1, false);
    }
}
