/*
 * Request with a single int field under JCE tag 0, which is always written, even at its default of
 * 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetVideoBannerLiveReq extends JceStruct
{

    public SQGCGetVideoBannerLiveReq()
    {
        empty = 0;
    }

    public SQGCGetVideoBannerLiveReq(int emptyValue)
    {
        empty = 0;
        empty = emptyValue;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(empty, 0);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // An absent tag 0 leaves empty at its current value.
        empty = jceinputstream.read(empty, 0, false);
    }

    public int empty;
}
