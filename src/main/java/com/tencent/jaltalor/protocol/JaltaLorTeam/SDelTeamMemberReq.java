/*
 * Request to remove a user from a team, with the team id under tag 0 and the removed user's id
 * under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelTeamMemberReq extends JceStruct {

    public String str_team_id = "";

    public long l_uid = 0; // 被踢出的用户ID

    public SDelTeamMemberReq() {
    }

    public SDelTeamMemberReq(String str_team_id, long l_uid) {
        this.str_team_id = str_team_id;
        this.l_uid = l_uid;
    }

    public void writeTo(JceOutputStream jos) {
        // A null team id is left off the wire, so the receiver gets only tag 1.
        if (null != this.str_team_id) {
            jos.write(this.str_team_id, 0);
        }
        jos.write(this.l_uid, 1);
    }

    public void readFrom(JceInputStream jis) {
        this.str_team_id = jis.readString(0, false);
        this.l_uid = jis.read(this.l_uid, 1, false);
    }
}
