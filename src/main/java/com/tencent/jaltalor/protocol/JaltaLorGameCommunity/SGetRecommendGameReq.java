/*
 * Request holding one int, tt, sent as JCE tag 0 and read back with the current value as the
 * default when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommendGameReq extends JceStruct
{

    public SGetRecommendGameReq()
    {
        tt = 0;
    }

    public SGetRecommendGameReq(int tt)
    {
        this.tt = 0;
        this.tt = tt;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        stream.write(tt, 0);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        tt = stream.read(tt, 0, false);
    }

    public int tt;
}
