/*
 * Request to unfreeze a game and retry it. It carries the game id at JCE tag 0 and the client's
 * current retry count at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 解冻游戏，重试流程
 */
public final class SAbgUnfreezePlineReq
        extends JceStruct
{
    /**
     * 游戏ID
     */
    public String game_id;

    /**
     * 客户端当前重试次数
     */
    public int curr_retry_ts;

    public SAbgUnfreezePlineReq()
    {
        this.game_id = "";
        this.curr_retry_ts = 0;
    }

    public SAbgUnfreezePlineReq(String game_id, int curr_retry_ts)
    {
        this.game_id = "";
        this.curr_retry_ts = 0;
        this.game_id = game_id;
        this.curr_retry_ts = curr_retry_ts;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null id is skipped, leaving tag 0 absent. readFrom reads that tag as optional, so the
        // message still decodes.
        if (null != game_id)
        {
            _os.write(game_id, 0);
        }
        _os.write(curr_retry_ts, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        game_id = _is.readString(0, false);
        // If tag 1 is missing, the count keeps its current value, which is 0 for a newly built
        // object.
        curr_retry_ts = _is.read(curr_retry_ts, 1, false);
    }

}
