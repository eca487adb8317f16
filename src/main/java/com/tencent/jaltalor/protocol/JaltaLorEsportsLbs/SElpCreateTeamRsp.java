/*
 * Encodes a reply pairing a team_id string at tag 0 with a nested SElpGetTeamMembersRsp at tag 1.
 * Both are left out on write when null, and the nested struct is decoded from a static prototype
 * instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpCreateTeamRsp extends JceStruct {
    /**
     * Prototype passed to the reader for tag 1; the decoded object is cast back to
     * SElpGetTeamMembersRsp.
     */
    static SElpGetTeamMembersRsp cache_team_members_rsp = new SElpGetTeamMembersRsp();
    public String team_id = "";
    /**
     * Null until set, so a default instance sends only team_id.
     */
    public SElpGetTeamMembersRsp team_members_rsp = null;

    public SElpCreateTeamRsp() {
    }

    public SElpCreateTeamRsp(String team_id, SElpGetTeamMembersRsp team_members_rsp) {
        this.team_id = team_id;
        this.team_members_rsp = team_members_rsp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String teamId = this.team_id;
        if (teamId != null) {
            jceOutputStream.write(teamId, 0);
        }
        SElpGetTeamMembersRsp teamMembersRsp = this.team_members_rsp;
        if (teamMembersRsp != null) {
            jceOutputStream.write(teamMembersRsp, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.team_id = jceInputStream.readString(0, false);
        this.team_members_rsp = (SElpGetTeamMembersRsp) jceInputStream.read(cache_team_members_rsp, 1, false);
    }
}
