/*
 * Search request carrying a tournament name under JCE tag 0 and the long ancor_id under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchTournamentReq extends JceStruct
{

    public SSearchTournamentReq()
    {
        tournament_name = "";
        ancor_id = 0L;
    }

    public SSearchTournamentReq(String tournamentName, long anchorId)
    {
        tournament_name = "";
        ancor_id = 0L;
        tournament_name = tournamentName;
        ancor_id = anchorId;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null name leaves tag 0 out of the stream, so the encoded message starts at tag 1.
        if(tournament_name != null)
            jceoutputstream.write(tournament_name, 0);
        jceoutputstream.write(ancor_id, 1);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        tournament_name = jceinputstream.readString(0, false);
        // A missing tag 1 keeps ancor_id at its current value, which is 0 on a fresh instance.
        ancor_id = jceinputstream.read(ancor_id, 1, false);
    }

    public String tournament_name;
    public long ancor_id;
}
