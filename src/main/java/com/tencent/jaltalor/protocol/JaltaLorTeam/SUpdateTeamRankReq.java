/*
 * Wraps a single team id string at tag 0 for JCE encoding. writeTo emits nothing at all when the
 * id is null, so such a request encodes with no fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateTeamRankReq
        extends JceStruct {
    public String str_team_id = "";

    public SUpdateTeamRankReq() {
    }

    public SUpdateTeamRankReq(String teamId) {
        this.str_team_id = teamId;
    }

    public void readFrom(JceInputStream inputStream) {
        this.str_team_id = inputStream.readString(0, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (null != this.str_team_id) {
            outputStream.write(this.str_team_id, 0);
        }
    }
}
