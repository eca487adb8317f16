/*
 * Response carrying three lists of tab items, tournament details and dual details under JCE tags
 * 0, 1 and 2. Each list is written only when non-null, so any combination of them may be absent
 * from the stream. readFrom tolerates each absence because every read passes false as the required
 * flag. The static block builds a one-element template list per field so the decoder knows which
 * struct each entry should become.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetWatchQgcPageRsp extends JceStruct
{
    static ArrayList<SCompeteQGCIndexTabItem> cache_tabs;
    static ArrayList<SCompeteQGCTournamentDetail> cache_tournament;
    static ArrayList<SCompeteQGCDualDetail> cache_recent_duals;
    public ArrayList<SCompeteQGCIndexTabItem> tabs = null;
    public ArrayList<SCompeteQGCTournamentDetail> tournament = null;
    public ArrayList<SCompeteQGCDualDetail> recent_duals = null;

    public SCompeteQGCGetWatchQgcPageRsp()
    {
    }

    public SCompeteQGCGetWatchQgcPageRsp(ArrayList<SCompeteQGCIndexTabItem> tabs, ArrayList<SCompeteQGCTournamentDetail> tournament, ArrayList<SCompeteQGCDualDetail> recent_duals)
    {
        this.tabs = tabs;
        this.tournament = tournament;
        this.recent_duals = recent_duals;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.tabs != null)
            stream.write(this.tabs, 0);
        if (this.tournament != null)
            stream.write(this.tournament, 1);
        if (this.recent_duals != null)
            stream.write(this.recent_duals, 2);
    }

    public void readFrom(JceInputStream stream)
    {
        this.tabs = ((ArrayList)stream.read(cache_tabs, 0, false));
        this.tournament = ((ArrayList)stream.read(cache_tournament, 1, false));
        this.recent_duals = ((ArrayList)stream.read(cache_recent_duals, 2, false));
    }

    /**
     * Each template's element type matches the generic type of the field it is read into, which
     * the unchecked ArrayList casts in readFrom rely on.
     */
    static
    {
        cache_tabs = new ArrayList();
        cache_tabs.add(new SCompeteQGCIndexTabItem());
        cache_tournament = new ArrayList();
        cache_tournament.add(new SCompeteQGCTournamentDetail());
        cache_recent_duals = new ArrayList();
        cache_recent_duals.add(new SCompeteQGCDualDetail());
    }
}
