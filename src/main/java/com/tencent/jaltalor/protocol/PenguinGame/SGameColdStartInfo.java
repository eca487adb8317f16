/*
 * Describes one game offered at cold start as a JCE struct with tags 0 through 4: three strings
 * for appid, name and icon URL, then two ints. writeTo drops any string that is null but always
 * writes both ints, and readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameColdStartInfo extends JceStruct {
    public String appid = "";
    public String game_name = "";
    public String icon_url = "";
    public int rankid = 0;
    public int is_cold_start_default_select = 0;

    public SGameColdStartInfo() {
    }

    public SGameColdStartInfo(String appid2, String game_name2, String icon_url2, int rankid2, int is_cold_start_default_select2) {
        this.appid = appid2;
        this.game_name = game_name2;
        this.icon_url = icon_url2;
        this.rankid = rankid2;
        this.is_cold_start_default_select = is_cold_start_default_select2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
        if (this.game_name != null) {
            _os.write(this.game_name, 1);
        }
        if (this.icon_url != null) {
            _os.write(this.icon_url, 2);
        }
        // is_cold_start_default_select is an int, not a boolean, so any integer value, not just 0
        // or 1, is written under tag 4 and survives the round trip.
        _os.write(this.rankid, 3);
        _os.write(this.is_cold_start_default_select, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.game_name = _is.readString(1, false);
        this.icon_url = _is.readString(2, false);
        this.rankid = _is.read(this.rankid, 3, false);
        this.is_cold_start_default_select = _is.read(this.is_cold_start_default_select, 4, false);
    }
}
