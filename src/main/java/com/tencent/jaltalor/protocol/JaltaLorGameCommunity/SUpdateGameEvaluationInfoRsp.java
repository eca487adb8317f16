/*
 * Response carrying one int, last_score, as JCE tag 0; it is always written, and on read an absent
 * tag keeps the current value, 0 on a fresh instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateGameEvaluationInfoRsp extends JceStruct
{

    public SUpdateGameEvaluationInfoRsp()
    {
        last_score = 0;
    }

    public SUpdateGameEvaluationInfoRsp(int last_score)
    {
        this.last_score = 0;
        this.last_score = last_score;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        stream.write(last_score, 0);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        last_score = stream.read(last_score, 0, false);
    }

    public int last_score;
}
