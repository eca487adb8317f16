/*
 * Paged request for a player's history under an app string, encoded as JCE tags 0 to 3: appid,
 * player_id, start and num. Unlike the card request it carries no tournament, so the string sits
 * at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetTeamHistoryNewReq extends JceStruct
{

    /**
     * A fresh instance asks from index 0 for 10 entries, and readFrom keeps these values when tag
     * 2 or 3 is missing.
     */
    public SQGCGetTeamHistoryNewReq()
    {
        appid = "";
        player_id = 0;
        start = 0;
        num = 10;
    }

    public SQGCGetTeamHistoryNewReq(String appId, int playerId, int startIndex, int count)
    {
        appid = "";
        player_id = 0;
        start = 0;
        num = 10;
        appid = appId;
        player_id = playerId;
        start = startIndex;
        num = count;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(appid != null)
            jceoutputstream.write(appid, 0);
        jceoutputstream.write(player_id, 1);
        jceoutputstream.write(start, 2);
        jceoutputstream.write(num, 3);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        appid = jceinputstream.readString(0, false);
        player_id = jceinputstream.read(player_id, 1, false);
        start = jceinputstream.read(start, 2, false);
        num = jceinputstream.read(num, 3, false);
    }

    public String appid;
    public int player_id;
    public int start;
    public int num;
}
