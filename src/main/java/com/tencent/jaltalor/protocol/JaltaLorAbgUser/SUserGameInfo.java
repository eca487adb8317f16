/*
 * Serializes a player's game profile (wangzhe_nick, rank data and zone) as a JCE struct. writeTo
 * emits tags 0 to 5 in ascending order and readFrom reads the same tags in that order, so tag
 * numbers here and in any peer must stay aligned.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserGameInfo extends JceStruct {
    public int rank_level = 0;
    public String rank_name = "";
    public String rank_url = "";
    public String wangzhe_nick = "";
    public int zone_area_id = 0;
    public String zone_area_name = "";

    public SUserGameInfo() {}

    /**
     * Parameters follow tag order rather than the alphabetical order of the field declarations.
     */
    public SUserGameInfo(String wangzhe_nick, int rank_level, String rank_name, String rank_url, int zone_area_id, String zone_area_name) {
        this.wangzhe_nick = wangzhe_nick;
        this.rank_level = rank_level;
        this.rank_name = rank_name;
        this.rank_url = rank_url;
        this.zone_area_id = zone_area_id;
        this.zone_area_name = zone_area_name;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.wangzhe_nick != null) {
            stream.write(this.wangzhe_nick, 0);
        }
        // Primitive fields are always written, so rank_level and zone_area_id reach the stream
        // even when zero, unlike null strings, which are skipped.
        stream.write(this.rank_level, 1);
        if (this.rank_name != null) {
            stream.write(this.rank_name, 2);
        }
        if (this.rank_url != null) {
            stream.write(this.rank_url, 3);
        }
        stream.write(this.zone_area_id, 4);
        if (this.zone_area_name != null) {
            stream.write(this.zone_area_name, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.wangzhe_nick = stream.readString(0, false);
        // The current value is passed as the default, so if tag 1 is missing the field keeps what
        // it held before the read.
        this.rank_level = stream.read(this.rank_level, 1, false);
        this.rank_name = stream.readString(2, false);
        this.rank_url = stream.readString(3, false);
        this.zone_area_id = stream.read(this.zone_area_id, 4, false);
        this.zone_area_name = stream.readString(5, false);
    }
}
