/*
 * Serializes a single int field, empty, under tag 0. writeTo always writes it, even when 0, and
 * readFrom reads it back with the current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveRecommendGetMoreReq
        extends JceStruct {
    public int empty = 0;

    public SLiveRecommendGetMoreReq() {}

    public SLiveRecommendGetMoreReq(int empty)
    {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.empty, 0);
    }

    public void readFrom(JceInputStream stream)
    {
        this.empty = stream.read(this.empty, 0, false);
    }
}
