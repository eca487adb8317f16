/*
 * Holds the request fields for a team member check and converts them to and from the JCE tagged
 * binary form by extending JceStruct. readFrom and writeTo must agree on one tag per field, 0
 * through 6. The tags, not the order in which the fields are declared, decide the wire layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamMemberVerifyReq
        extends JceStruct {
    public int i_plat_id = 0;
    public long l_uid = 0L;
    public int i_area = 0;
    public int i_partition = 0;
    public String str_roleid = "";
    public String str_rolename = "";
    public String str_team_id = "";

    public STeamMemberVerifyReq() {
    }

    /**
     * Parameters follow tag order, so teamId comes third here (tag 2) even though str_team_id is
     * declared last among the fields.
     */
    public STeamMemberVerifyReq(int platId, long uid, String teamId, int area, int partition, String roleId, String roleName) {
        this.i_plat_id = platId;

        this.l_uid = uid;

        this.str_team_id = teamId;

        this.i_area = area;

        this.i_partition = partition;

        this.str_roleid = roleId;

        this.str_rolename = roleName;
    }

    /**
     * Every tag is read as optional. The numeric reads pass the current field value in as the
     * fallback, while the string reads take no fallback from the field.
     */
    public void readFrom(JceInputStream inputStream) {
        this.i_plat_id = inputStream.read(this.i_plat_id, 0, false);
        this.l_uid = inputStream.read(this.l_uid, 1, false);

        this.str_team_id = inputStream.readString(2, false);

        this.i_area = inputStream.read(this.i_area, 3, false);

        this.i_partition = inputStream.read(this.i_partition, 4, false);

        this.str_roleid = inputStream.readString(5, false);

        this.str_rolename = inputStream.readString(6, false);
    }

    /**
     * Numbers are always written. Each string is written only when non-null, so a null str_roleid
     * simply leaves tag 5 out of the output.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.i_plat_id, 0);
        outputStream.write(this.l_uid, 1);
        if (null != this.str_team_id) {
            outputStream.write(this.str_team_id, 2);
        }
        outputStream.write(this.i_area, 3);

        outputStream.write(this.i_partition, 4);
        if (null != this.str_roleid) {
            outputStream.write(this.str_roleid, 5);
        }
        if (null != this.str_rolename) {
            outputStream.write(this.str_rolename, 6);
        }
    }
}
