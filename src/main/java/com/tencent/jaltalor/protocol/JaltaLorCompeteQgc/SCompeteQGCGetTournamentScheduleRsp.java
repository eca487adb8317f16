/*
 * Response combining one tournament detail, a list of dual details and a long svr_time, under JCE
 * tags 0, 1 and 2. The two references are skipped on write when null, while svr_time is always
 * written, as 0 if never set. readFrom uses the static templates to rebuild the nested struct and
 * list element types, and keeps the current svr_time when tag 2 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetTournamentScheduleRsp extends JceStruct
{
    static SCompeteQGCTournamentDetail cache_tournament;
    static ArrayList<SCompeteQGCDualDetail> cache_schedule;
    public SCompeteQGCTournamentDetail tournament = null;
    public ArrayList<SCompeteQGCDualDetail> schedule = null;
    public long svr_time = 0L;

    public SCompeteQGCGetTournamentScheduleRsp()
    {
    }

    public SCompeteQGCGetTournamentScheduleRsp(SCompeteQGCTournamentDetail tournament, ArrayList<SCompeteQGCDualDetail> schedule, long svr_time)
    {
        this.tournament = tournament;
        this.schedule = schedule;
        this.svr_time = svr_time;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.tournament != null)
            stream.write(this.tournament, 0);
        if (this.schedule != null)
            stream.write(this.schedule, 1);
        stream.write(this.svr_time, 2);
    }

    public void readFrom(JceInputStream stream)
    {
        this.tournament = ((SCompeteQGCTournamentDetail)stream.read(cache_tournament, 0, false));
        this.schedule = ((ArrayList)stream.read(cache_schedule, 1, false));
        this.svr_time = stream.read(this.svr_time, 2, false);
    }

    static
    {
        // Both templates exist before any instance can call readFrom, because static
        // initialisation completes at class load.
        cache_tournament = new SCompeteQGCTournamentDetail();
        cache_schedule = new ArrayList();
        cache_schedule.add(new SCompeteQGCDualDetail());
    }
}
