/*
 * Request pairing a team id string on tag 0 with a long uid on tag 1, in JCE form.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInviteUserReq extends JceStruct {
    public String str_team_id = "";
    public long uid = 0;

    public SInviteUserReq(String str_team_id, long uid) {
        this.str_team_id = str_team_id;
        this.uid = uid;
    }

    /**
     * The uid is always written; the team id is written only when non-null, so a null id arrives
     * at the reader as a missing tag 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_team_id != null) {
            jceOutputStream.write(this.str_team_id, 0);
        }
        jceOutputStream.write(this.uid, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.str_team_id = jceInputStream.readString(0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
    }

    public SInviteUserReq() {
    }
}
