/*
 * Describes one team competition stage as a JCE struct: a name string, int beat and win types, a
 * promotion count, an optional list of SSportRoundItem rounds and an optional SSportLocationData.
 * Fields map to tags 0 to 5. The name, the round list and locations are each written only when
 * non-null. Static samples of the round item and location types steer decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportStageTeamCompete extends JceStruct {
    static SSportLocationData cache_locations = new SSportLocationData();
    static ArrayList<SSportRoundItem> cache_round_list;
    public int beat_type;
    public SSportLocationData locations = null;
    public int promote_player_num = 0;
    public ArrayList<SSportRoundItem> round_list = null;
    public String stage_name;
    public int win_type = 0;

    static {
        // One SSportRoundItem serves as the element prototype for the tag 4 list.
        cache_round_list = new ArrayList<>();
        cache_round_list.add(new SSportRoundItem());
    }

    public SSportStageTeamCompete() {
        this.stage_name = "";
        this.beat_type = 0;
        this.win_type = 0;
    }

    public SSportStageTeamCompete(String stage_name, int beat_type, int win_type, int promote_player_num, ArrayList<SSportRoundItem> round_list, SSportLocationData locations) {
        // The defaults are overwritten by the assignments below, so a null stage_name argument
        // stays null and is then skipped by writeTo.
        this.stage_name = "";
        this.beat_type = 0;
        this.win_type = 0;
        this.stage_name = stage_name;
        this.beat_type = beat_type;
        this.win_type = win_type;
        this.promote_player_num = promote_player_num;
        this.round_list = round_list;
        this.locations = locations;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stage_name != null) {
            jceOutputStream.write(this.stage_name, 0);
        }
        jceOutputStream.write(this.beat_type, 1);
        jceOutputStream.write(this.win_type, 2);
        jceOutputStream.write(this.promote_player_num, 3);
        if (this.round_list != null) {
            jceOutputStream.write(this.round_list, 4);
        }
        if (this.locations != null) {
            jceOutputStream.write(this.locations, 5);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in tag order 0 to 5, matching writeTo.
        this.stage_name = jceInputStream.readString(0, false);
        this.beat_type = jceInputStream.read(this.beat_type, 1, false);
        this.win_type = jceInputStream.read(this.win_type, 2, false);
        this.promote_player_num = jceInputStream.read(this.promote_player_num, 3, false);
        this.round_list = (ArrayList) jceInputStream.read(cache_round_list, 4, false);
        this.locations = (SSportLocationData) jceInputStream.read(cache_locations, 5, false);
    }
}
