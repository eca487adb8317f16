/*
 * Basic event record with three strings and three integers interleaved across JCE tags 0 to 5.
 * writeTo emits the integers unconditionally and the strings only when non-null, and readFrom
 * reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpSportBasicInfo extends JceStruct {
    public String name = "";
    public int sport_type = 0;
    public String appid = "";
    public int player_num = 0;
    public String show_id = "";
    public int status = 0;

    public SElpSportBasicInfo() { }

    public SElpSportBasicInfo(String name, int sport_type, String appid, int player_num, String show_id, int status) {
        this.name = name;
        this.sport_type = sport_type;
        this.appid = appid;
        this.player_num = player_num;
        this.show_id = show_id;
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.name) {
            os.write(this.name, 0);
        }
        // Tag numbers follow field order, alternating between strings and integers, and must stay
        // aligned with readFrom.
        os.write(this.sport_type, 1);
        if (null != this.appid) {
            os.write(this.appid, 2);
        }
        os.write(this.player_num, 3);
        if (null != this.show_id) {
            os.write(this.show_id, 4);
        }
        os.write(this.status, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.name = is.readString(0, false);
        // Integer reads pass the current value as the fallback, so missing tags leave 0 on a fresh
        // object.
        this.sport_type = is.read(sport_type, 1, false);
        this.appid = is.readString(2, false);
        this.player_num = is.read(player_num, 3, false);
        this.show_id = is.readString(4, false);
        this.status = is.read(status, 5, false);
    }

}
