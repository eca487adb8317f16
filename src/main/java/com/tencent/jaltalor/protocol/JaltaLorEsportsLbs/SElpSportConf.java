/*
 * Configuration record pairing a type code and a maximum count with a display name, under JCE tags
 * 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpSportConf extends JceStruct {
    public int sport_type = 0;
    public int max_team_num = 0;
    public String sport_type_name = "";

    public SElpSportConf() { }

    public SElpSportConf(int sport_type, int max_team_num, String sport_type_name) {
        this.sport_type = sport_type;
        this.max_team_num = max_team_num;
        this.sport_type_name = sport_type_name;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Both integers are written unconditionally; only the name is guarded against null.
        os.write(this.sport_type, 0);
        os.write(this.max_team_num, 1);
        if (null != this.sport_type_name) {
            os.write(this.sport_type_name, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Missing integer tags leave the current values, which are 0 after the no-arg constructor.
        this.sport_type = is.read(sport_type, 0, false);
        this.max_team_num = is.read(max_team_num, 1, false);
        this.sport_type_name = is.readString(2, false);
    }

}
