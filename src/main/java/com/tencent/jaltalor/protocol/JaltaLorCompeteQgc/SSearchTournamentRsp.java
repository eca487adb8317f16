/*
 * Search result with a string tournament id and name, start, end and update times as long values,
 * and an int status, encoded as JCE tags 0 to 5. The two strings are written only when non-null;
 * the four numeric fields are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchTournamentRsp extends JceStruct
{

    public SSearchTournamentRsp()
    {
        tournament_id = "";
        tournament_name = "";
        start_time = 0L;
        end_time = 0L;
        status = 0;
        update_time = 0L;
    }

    /**
     * Arguments are stored as given, so a null id or name passed here drops tag 0 or 1 on write.
     */
    public SSearchTournamentRsp(String tournamentId, String tournamentName, long startTime, long endTime, int statusValue, long updateTime)
    {
        tournament_id = "";
        tournament_name = "";
        start_time = 0L;
        end_time = 0L;
        status = 0;
        update_time = 0L;
        tournament_id = tournamentId;
        tournament_name = tournamentName;
        start_time = startTime;
        end_time = endTime;
        status = statusValue;
        update_time = updateTime;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(tournament_id != null)
            jceoutputstream.write(tournament_id, 0);
        if(tournament_name != null)
            jceoutputstream.write(tournament_name, 1);
        jceoutputstream.write(start_time, 2);
        jceoutputstream.write(end_time, 3);
        jceoutputstream.write(status, 4);
        jceoutputstream.write(update_time, 5);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Strings are read without a fallback argument, so their fields are replaced by whatever
        // the stream returns; the numeric reads keep their current values when a tag is missing.
        tournament_id = jceinputstream.readString(0, false);
        tournament_name = jceinputstream.readString(1, false);
        start_time = jceinputstream.read(start_time, 2, false);
        end_time = jceinputstream.read(end_time, 3, false);
        status = jceinputstream.read(status, 4, false);
        update_time = jceinputstream.read(update_time, 5, false);
    }

    public String tournament_id;
    public String tournament_name;
    public long start_time;
    public long end_time;
    public int status;
    public long update_time;
}
