/*
 * Request pairing a tournament_id with a list of appid strings and an is_top_2 flag, encoded as
 * JCE tags 0, 1 and 2. The appids list is written only when non-null; the two ints are always
 * written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetTournamentScheduleReq extends JceStruct
{
    static ArrayList<String> cache_appids;
    public int tournament_id = 0;
    public ArrayList<String> appids = null;
    public int is_top_2 = 0;

    public SCompeteQGCGetTournamentScheduleReq()
    {
    }

    public SCompeteQGCGetTournamentScheduleReq(int tournament_id, ArrayList<String> appids, int is_top_2)
    {
        this.tournament_id = tournament_id;
        this.appids = appids;
        this.is_top_2 = is_top_2;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.tournament_id, 0);
        if (this.appids != null)
            stream.write(this.appids, 1);
        stream.write(this.is_top_2, 2);
    }

    public void readFrom(JceInputStream stream)
    {
        this.tournament_id = stream.read(this.tournament_id, 0, false);
        this.appids = ((ArrayList)stream.read(cache_appids, 1, false));
        this.is_top_2 = stream.read(this.is_top_2, 2, false);
    }

    static
    {
        // Template list with one empty string, so read decodes tag 1 as a list of strings; it is
        // set up once and shared across instances.
        cache_appids = new ArrayList();
        cache_appids.add("");
    }
}
