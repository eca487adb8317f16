/*
 * Request message in JCE tag encoding, carrying a tournament, an app string, a player and two
 * counts. writeTo emits tags 0 to 4 in field order and readFrom reads the same tags back, so both
 * sides must agree on the numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetTeamCardNewReq extends JceStruct
{

    /**
     * These defaults act as decode fallbacks, because readFrom passes each int field's current
     * value to the stream; a fresh instance that reads a message without tag 3 keeps schedule_num
     * at 2.
     */
    public SQGCGetTeamCardNewReq()
    {
        tournament_id = 0;
        appid = "";
        player_id = 0;
        schedule_num = 2;
        history_num = 10;
    }

    public SQGCGetTeamCardNewReq(int tournamentId, String appId, int playerId, int scheduleNum, int historyNum)
    {
        tournament_id = 0;
        appid = "";
        player_id = 0;
        schedule_num = 2;
        history_num = 10;
        tournament_id = tournamentId;
        appid = appId;
        player_id = playerId;
        schedule_num = scheduleNum;
        history_num = historyNum;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(tournament_id, 0);
        // A null appid leaves tag 1 out of the stream.
        if(appid != null)
            jceoutputstream.write(appid, 1);
        jceoutputstream.write(player_id, 2);
        jceoutputstream.write(schedule_num, 3);
        jceoutputstream.write(history_num, 4);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        tournament_id = jceinputstream.read(tournament_id, 0, false);
        appid = jceinputstream.readString(1, false);
        player_id = jceinputstream.read(player_id, 2, false);
        schedule_num = jceinputstream.read(schedule_num, 3, false);
        history_num = jceinputstream.read(history_num, 4, false);
    }

    public int tournament_id;
    public String appid;
    public int player_id;
    public int schedule_num;
    public int history_num;
}
