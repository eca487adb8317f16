/*
 * Response to the flow-update request, holding the server's reply time at JCE tag 0. The value is
 * always written, and on read it falls back to the current value, 0 by default, when the tag is
 * absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询并且更新游戏阶段流程
 */
public final class SAbgUpdateGameFlowPlienRsp
        extends JceStruct
{
    /**
     * 服务回包时间
     */
    public long svr_time;

    public SAbgUpdateGameFlowPlienRsp()
    {
        this.svr_time = 0;
    }

    public SAbgUpdateGameFlowPlienRsp(long svr_time)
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
