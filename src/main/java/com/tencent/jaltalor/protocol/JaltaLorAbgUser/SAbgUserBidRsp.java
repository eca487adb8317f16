/*
 * Response to a bid, holding the server's reply time as a long at JCE tag 0. It is always written,
 * and on read it falls back to 0 for a new object when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户投注
 */
public final class SAbgUserBidRsp
        extends JceStruct
{
    /**
     * 服务回包时间
     */
    public long svr_time;

    public SAbgUserBidRsp()
    {
        this.svr_time = 0;
    }

    public SAbgUserBidRsp(long svr_time)
    {
        this.svr_time = 0;
        this.svr_time = svr_time;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(svr_time, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        svr_time = _is.read(svr_time, 0, false);
    }

}
