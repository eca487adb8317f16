/*
 * Response carrying one dual history under JCE tag 0 and an is_end integer under tag 1; the
 * history is written only when non-null, while is_end is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetTeamHistoryNewRsp extends JceStruct
{

    public SQGCGetTeamHistoryNewRsp()
    {
        history = null;
        is_end = 0;
    }

    public SQGCGetTeamHistoryNewRsp(SCompeteQGCDualHistory dualHistory, int isEnd)
    {
        history = null;
        is_end = 0;
        history = dualHistory;
        is_end = isEnd;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(history != null)
            jceoutputstream.write(history, 0);
        jceoutputstream.write(is_end, 1);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // cache_history is a shared prototype that tells the decoder which struct type to build;
        // is_end falls back to its current value when tag 1 is absent.
        history = (SCompeteQGCDualHistory)jceinputstream.read(cache_history, 0, false);
        is_end = jceinputstream.read(is_end, 1, false);
    }

    static SCompeteQGCDualHistory cache_history = new SCompeteQGCDualHistory();
    public SCompeteQGCDualHistory history;
    public int is_end;

}
