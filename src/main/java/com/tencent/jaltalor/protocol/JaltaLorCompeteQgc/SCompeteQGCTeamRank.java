/*
 * Describes a ranked list of tournament players for one group and serialises it as a JCE struct
 * with tags 0 to 5. writeTo skips null strings and a null rank list, and readFrom reads the same
 * tags in the same ascending order. It uses the static cache_rank list as the element template for
 * tag 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCTeamRank extends JceStruct {
    /**
     * One-element sample list, filled in the static block; its single player tells the JCE reader
     * what element type to build for tag 4.
     */
    static ArrayList<SCompeteQGCTournamentPlayer> cache_rank = new ArrayList<>();
    public String appid = "";
    public int display_rule = 0;
    public String group_name = "";
    public ArrayList<SCompeteQGCTournamentPlayer> rank = null;
    public long rank_change_time = 0;
    public int tournament_id = 0;

    public SCompeteQGCTeamRank(int tournament_id, String appid, String group_name, long rank_change_time, ArrayList<SCompeteQGCTournamentPlayer> rank, int display_rule) {
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.group_name = group_name;
        this.rank_change_time = rank_change_time;
        this.rank = rank;
        this.display_rule = display_rule;
    }

    public SCompeteQGCTeamRank() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.tournament_id, 0);
        if (this.appid != null) {
            jce_os.write(this.appid, 1);
        }
        if (this.group_name != null) {
            jce_os.write(this.group_name, 2);
        }
        jce_os.write(this.rank_change_time, 3);
        if (this.rank != null) {
            jce_os.write(this.rank, 4);
        }
        jce_os.write(this.display_rule, 5);
    }

    static {
        cache_rank.add(new SCompeteQGCTournamentPlayer());
    }

    public void readFrom(JceInputStream jce_is) {
        // Each primitive read passes the field's current value as the default, so an absent tag
        // leaves the 0 set at construction.
        this.tournament_id = jce_is.read(this.tournament_id, 0, false);
        this.appid = jce_is.readString(1, false);
        this.group_name = jce_is.readString(2, false);
        this.rank_change_time = jce_is.read(this.rank_change_time, 3, false);
        this.rank = (ArrayList) jce_is.read(cache_rank, 4, false);
        this.display_rule = jce_is.read(this.display_rule, 5, false);
    }
}
