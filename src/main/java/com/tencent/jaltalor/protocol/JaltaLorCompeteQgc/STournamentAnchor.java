/*
 * Holds an anchor id, a tournament id and a live_hosue_id as a JCE record. writeTo puts them under
 * tags 0, 1 and 2, and readFrom reads the same tags back, so a tag change must be made in both.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STournamentAnchor extends JceStruct {

    public long anchor_id = 0;
    public int tournament_id = 0;
    public long live_hosue_id = 0;

    public STournamentAnchor() {
    }

    public STournamentAnchor(long anchor_id, int tournament_id, long live_hosue_id) {
        this.anchor_id = anchor_id;
        this.tournament_id = tournament_id;
        this.live_hosue_id = live_hosue_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
        _os.write(tournament_id, 1);
        _os.write(live_hosue_id, 2);
    }

    /**
     * All three reads are optional, so absent tags raise no error here.
     */
    public void readFrom(JceInputStream _is) {
        anchor_id = _is.read(anchor_id, 0, false);
        tournament_id = _is.read(tournament_id, 1, false);
        live_hosue_id = _is.read(live_hosue_id, 2, false);
    }
}
