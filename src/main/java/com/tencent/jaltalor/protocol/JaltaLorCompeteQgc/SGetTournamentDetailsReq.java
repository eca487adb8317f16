/*
 * Encodes an int tournament_id at tag 0 and a list of strings at tag 1; readFrom decodes both by
 * the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTournamentDetailsReq extends JceStruct {
    static ArrayList<String> cache_appids;
    public ArrayList<String> appids = null;
    public int tournament_id = 0;

    static {
        cache_appids = new ArrayList<>();
        // The one empty string in the cache marks the list elements as strings for the decoder; it
        // is a template and is never sent.
        cache_appids.add("");
    }

    public SGetTournamentDetailsReq() {
    }

    public SGetTournamentDetailsReq(int tournament_id, ArrayList<String> appids) {
        this.tournament_id = tournament_id;
        this.appids = appids;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // tournament_id is always written; appids is written only when it is non-null.
        jceOutputStream.write(this.tournament_id, 0);
        if (this.appids != null) {
            jceOutputStream.write(this.appids, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.tournament_id = jceInputStream.read(this.tournament_id, 0, false);
        this.appids = (ArrayList) jceInputStream.read(cache_appids, 1, false);
    }
}
