/*
 * Request to query and advance a game's flow stage, identified by a game id at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询并且更新游戏阶段流程
 */
public final class SAbgUpdateGameFlowPlienReq
        extends JceStruct
{
    /**
     * 游戏ID
     */
    public String game_id;

    public SAbgUpdateGameFlowPlienReq()
    {
        this.game_id = "";
    }

    public SAbgUpdateGameFlowPlienReq(String game_id)
    {
        this.game_id = "";
        this.game_id = game_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Only a non-null id is written. A null id produces a message with no tag 0, which
        // readFrom tolerates because it does not require the tag.
        if (null != game_id)
        {
            _os.write(game_id, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        game_id = _is.readString(0, false);
    }

}
