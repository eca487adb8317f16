/*
 * Paged schedule request for a player within a tournament, encoded as JCE tags 0 to 4 in the order
 * tournament_id, appid, player_id, start, num. Tags 0 to 2 follow the card request's layout, while
 * tags 3 and 4 carry paging values instead of counts.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetTeamScheduleNewReq extends JceStruct
{

    /**
     * The defaults act as decode fallbacks for the int fields: a fresh instance that reads a
     * stream without tag 4 keeps num at 10.
     */
    public SQGCGetTeamScheduleNewReq()
    {
        tournament_id = 0;
        appid = "";
        player_id = 0;
        start = 0;
        num = 10;
    }

    public SQGCGetTeamScheduleNewReq(int tournamentId, String appId, int playerId, int startIndex, int count)
    {
        tournament_id = 0;
        appid = "";
        player_id = 0;
        start = 0;
        num = 10;
        tournament_id = tournamentId;
        appid = appId;
        player_id = playerId;
        start = startIndex;
        num = count;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(tournament_id, 0);
        // A null appid drops tag 1 from the stream.
        if(appid != null)
            jceoutputstream.write(appid, 1);
        jceoutputstream.write(player_id, 2);
        jceoutputstream.write(start, 3);
        jceoutputstream.write(num, 4);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        tournament_id = jceinputstream.read(tournament_id, 0, false);
        appid = jceinputstream.readString(1, false);
        player_id = jceinputstream.read(player_id, 2, false);
        start = jceinputstream.read(start, 3, false);
        num = jceinputstream.read(num, 4, false);
    }

    public int tournament_id;
    public String appid;
    public int player_id;
    public int start;
    public int num;
}
