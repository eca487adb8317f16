/*
 * Response holding a list of tournament list items under JCE tag 0. The list is written only when
 * it is non-null and is decoded with a one-element template list built at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetTournamentListRsp extends JceStruct
{
    static ArrayList<SCompeteQGCTournamentListItem> cache_tournaments;
    public ArrayList<SCompeteQGCTournamentListItem> tournaments = null;

    public SCompeteQGCGetTournamentListRsp()
    {
    }

    public SCompeteQGCGetTournamentListRsp(ArrayList<SCompeteQGCTournamentListItem> tournaments)
    {
        this.tournaments = tournaments;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.tournaments != null)
            stream.write(this.tournaments, 0);
    }

    public void readFrom(JceInputStream stream)
    {
        this.tournaments = ((ArrayList)stream.read(cache_tournaments, 0, false));
    }

    static
    {
        cache_tournaments = new ArrayList();
        // The one prototype element is what read uses as the type of each decoded entry.
        cache_tournaments.add(new SCompeteQGCTournamentListItem());
    }
}
