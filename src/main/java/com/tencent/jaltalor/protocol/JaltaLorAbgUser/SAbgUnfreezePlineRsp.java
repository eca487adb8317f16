/*
 * Response to the unfreeze request, holding the server's reply time as a long at JCE tag 0.
 * writeTo always sends it. readFrom keeps the prior value, 0 from the constructor, when the tag is
 * missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 解冻游戏，重试流程
 */
public final class SAbgUnfreezePlineRsp
        extends JceStruct
{
    /**
     * 服务回包时间
     */
    public long svr_time;

    public SAbgUnfreezePlineRsp()
    {
        this.svr_time = 0;
    }

    public SAbgUnfreezePlineRsp(long svr_time)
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
