/*
 * Names a match and a player by name and by id: four strings under tags 0 to 3 in a JCE struct
 * nested in SLivePayPlayInfo. Each string is written only when non-null. readFrom replaces all
 * four with what readString returns for its tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事信息
 */
public final class SMatchInfo
        extends JceStruct {
    public String match_name = "";
    public String player_name = "";
    public String match_id = "";
    public String player_id = "";

    public SMatchInfo() {
    }

    /**
     * Arguments go in as match name, player name, match id, player id; passing ids and names in
     * the wrong order stores each under the other's tag.
     */
    public SMatchInfo(String match_name, String player_name, String match_id, String player_id) {
        this.match_name = match_name;
        this.player_name = player_name;
        this.match_id = match_id;
        this.player_id = player_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.match_name != null) {
            jceOutputStream.write(this.match_name, 0);
        }
        if (this.player_name != null) {
            jceOutputStream.write(this.player_name, 1);
        }
        if (this.match_id != null) {
            jceOutputStream.write(this.match_id, 2);
        }
        if (this.player_id != null) {
            jceOutputStream.write(this.player_id, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.match_name = jceInputStream.readString(0, false);
        this.player_name = jceInputStream.readString(1, false);
        this.match_id = jceInputStream.readString(2, false);
        this.player_id = jceInputStream.readString(3, false);
    }
}
