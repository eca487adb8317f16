/*
 * Request carrying a single int, tournament_id, serialized under JCE tag 0; readFrom keeps the
 * current value, 0 on a fresh object, when that tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetTournamentDetailReq extends JceStruct
{
    public int tournament_id = 0;

    public SCompeteQGCGetTournamentDetailReq()
    {
    }

    public SCompeteQGCGetTournamentDetailReq(int tournament_id)
    {
        this.tournament_id = tournament_id;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.tournament_id, 0);
    }

    public void readFrom(JceInputStream stream)
    {
        this.tournament_id = stream.read(this.tournament_id, 0, false);
    }
}
