/*
 * Defines the response for recommended tournaments. It carries a tournament detail list under tag
 * 0 and an SQGCCommonConfig list under tag 1. Each list is written only when non-null and is
 * decoded using its own one-element static sample list as the type prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCGetRecomTournamentRsp extends JceStruct {
    static ArrayList<SCompeteQGCTournamentDetail> cache_tournament = new ArrayList<>();
    static ArrayList<SQGCCommonConfig> cache_interact_info = new ArrayList<>();
    /**
     * Declaration order is reversed from tag order: interact_info is tag 1, and tournament is tag
     * 0.
     */
    public ArrayList<SQGCCommonConfig> interact_info = null;
    public ArrayList<SCompeteQGCTournamentDetail> tournament = null;

    public SQGCGetRecomTournamentRsp() {
    }

    static {
        // Each cache list gets one sample element, which readFrom passes to the stream to build
        // elements for that tag.
        SCompeteQGCTournamentDetail detail = new SCompeteQGCTournamentDetail();
        cache_tournament.add(detail);
        SQGCCommonConfig config = new SQGCCommonConfig();
        cache_interact_info.add(config);
    }

    /**
     * Stores both lists by reference, in tag order.
     */
    public SQGCGetRecomTournamentRsp(ArrayList<SCompeteQGCTournamentDetail> tournament, ArrayList<SQGCCommonConfig> interact_info) {
        this.tournament = tournament;
        this.interact_info = interact_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // If both lists are null, nothing is written at all.
        if (this.tournament != null) {
            _os.write(this.tournament, 0);
        }
        if (this.interact_info != null) {
            _os.write(this.interact_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.tournament = (ArrayList) _is.read((Object) cache_tournament, 0, false);
        this.interact_info = (ArrayList) _is.read((Object) cache_interact_info, 1, false);
    }
}
