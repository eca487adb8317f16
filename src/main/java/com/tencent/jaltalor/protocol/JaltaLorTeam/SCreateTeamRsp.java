/*
 * Holds the reply to a create-team request, with the team id under tag 0 and a server timestamp
 * under tag 1, and encodes or decodes it through the JCE stream methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateTeamRsp extends JceStruct {

    public String str_team_id = "";

    public long u_svr_ts = 0;

    public SCreateTeamRsp() {
    }

    public SCreateTeamRsp(String str_team_id, long u_svr_ts) {
        this.str_team_id = str_team_id;
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jos) {
        // When the id is null, tag 0 is omitted and a reader sees only tag 1.
        if (null != this.str_team_id) {
            jos.write(this.str_team_id, 0);
        }
        jos.write(this.u_svr_ts, 1);
    }

    public void readFrom(JceInputStream jis) {
        this.str_team_id = jis.readString(0, false);
        this.u_svr_ts = jis.read(this.u_svr_ts, 1, false);
    }
}
