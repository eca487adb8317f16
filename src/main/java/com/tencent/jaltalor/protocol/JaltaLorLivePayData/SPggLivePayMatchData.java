/*
 * Describes a match's format as a JCE struct: its id, status, last update time and list of
 * SPggLiveMatchRound rounds under tags 0 to 3. writeTo skips the id and the round list when they
 * are null. readFrom decodes the list using a static one-element prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 对战赛赛制信息
 */
public final class SPggLivePayMatchData
        extends JceStruct {
    /**
     * Prototype list holding one empty round, filled once in the static block; the stream uses its
     * element to learn that tag 3 holds SPggLiveMatchRound structs.
     */
    static ArrayList<SPggLiveMatchRound> cache_match_round_list;
    public String match_id = "";
    public int match_status = 0;
    public int last_update_tm = 0;
    public ArrayList<SPggLiveMatchRound> match_round_list = null;

    public SPggLivePayMatchData() {
    }

    public SPggLivePayMatchData(String match_id, int match_status, int last_update_tm, ArrayList<SPggLiveMatchRound> match_round_list) {
        this.match_id = match_id;
        this.match_status = match_status;
        this.last_update_tm = last_update_tm;
        this.match_round_list = match_round_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id or list is left out of the output, so a reader falls back to its own default
        // for that tag.
        if (this.match_id != null) {
            jceOutputStream.write(this.match_id, 0);
        }
        jceOutputStream.write(this.match_status, 1);
        jceOutputStream.write(this.last_update_tm, 2);
        if (this.match_round_list != null) {
            jceOutputStream.write(this.match_round_list, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.match_id = jceInputStream.readString(0, false);
        this.match_status = jceInputStream.read(this.match_status, 1, false);
        this.last_update_tm = jceInputStream.read(this.last_update_tm, 2, false);
        this.match_round_list = (ArrayList) jceInputStream.read(cache_match_round_list, 3, false);
    }

    static {
        cache_match_round_list = new ArrayList();
        SPggLiveMatchRound localSPggLiveMatchRound = new SPggLiveMatchRound();
        cache_match_round_list.add(localSPggLiveMatchRound);
    }
}
