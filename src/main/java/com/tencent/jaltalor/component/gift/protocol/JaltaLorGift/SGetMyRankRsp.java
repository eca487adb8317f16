/*
 * Response pairing a rank with a value, both longs, on tags 0 and 1. readFrom leaves a field
 * unchanged when its tag is missing, so a fresh object reports 0 for both.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyRankRsp extends JceStruct {

    public long rank = 0L;
    public long value = 0L;

    public SGetMyRankRsp() {
    }

    public SGetMyRankRsp(long rank, long value) {
        this.rank = rank;
        this.value = value;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.rank, 0);
        _os.write(this.value, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.rank = _is.read(this.rank, 0, false);
        this.value = _is.read(this.value, 1, false);
    }
}
