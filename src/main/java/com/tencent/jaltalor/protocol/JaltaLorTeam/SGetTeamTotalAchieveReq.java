/*
 * Request holding one team id string on JCE tag 0, written only when non-null and read back as an
 * optional string; it has the same wire shape as SGetTeamDetailReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTeamTotalAchieveReq extends JceStruct {
    public String str_team_id = "";

    public SGetTeamTotalAchieveReq(String str_team_id) {
        this.str_team_id = str_team_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_team_id != null) {
            jceOutputStream.write(this.str_team_id, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.str_team_id = jceInputStream.readString(0, false);
    }

    public SGetTeamTotalAchieveReq() {
    }
}
