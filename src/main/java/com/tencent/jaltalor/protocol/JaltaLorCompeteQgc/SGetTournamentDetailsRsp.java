/*
 * Combines an SCompeteQGCTournamentDetail at tag 0, a list of SQGCDualDetail at tag 1 and a long
 * svr_time at tag 2. The static block builds one template for each object field, and readFrom
 * passes these to the decoder so it knows what to construct. writeTo leaves out null object fields
 * but always writes svr_time.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTournamentDetailsRsp extends JceStruct {
    static ArrayList<SQGCDualDetail> cache_schedule;
    static SCompeteQGCTournamentDetail cache_tournament;
    public ArrayList<SQGCDualDetail> schedule = null;
    /**
     * svr_time is a long, and readFrom passes this long field as the default, so the long overload
     * of read is the one chosen.
     */
    public long svr_time = 0;
    public SCompeteQGCTournamentDetail tournament = null;

    static {
        cache_tournament = new SCompeteQGCTournamentDetail();
        cache_schedule = new ArrayList<>();
        cache_schedule.add(new SQGCDualDetail());
    }

    public SGetTournamentDetailsRsp() {
    }

    public SGetTournamentDetailsRsp(SCompeteQGCTournamentDetail tournament, ArrayList<SQGCDualDetail> schedule, long svr_time) {
        this.tournament = tournament;
        this.schedule = schedule;
        this.svr_time = svr_time;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tournament != null) {
            jceOutputStream.write(this.tournament, 0);
        }
        if (this.schedule != null) {
            jceOutputStream.write(this.schedule, 1);
        }
        jceOutputStream.write(this.svr_time, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.tournament = (SCompeteQGCTournamentDetail) jceInputStream.read(cache_tournament, 0, false);
        this.schedule = (ArrayList) jceInputStream.read(cache_schedule, 1, false);
        this.svr_time = jceInputStream.read(this.svr_time, 2, false);
    }
}
