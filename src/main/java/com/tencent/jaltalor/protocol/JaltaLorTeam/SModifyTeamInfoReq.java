/*
 * Request carrying new team settings on JCE tags 0 to 5: team id, image, name, declaration,
 * allow-all flag and group id. The four strings are optional on the wire, while the flag and the
 * group id always appear.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SModifyTeamInfoReq extends JceStruct {
    /**
     * Starts true, so an instance built with the no-argument constructor sends true on tag 4
     * unless the field is changed.
     */
    public boolean b_allow_all = true;
    public long l_groupid = 0;
    public String str_declaration = "";
    public String str_team_id = "";
    public String str_team_img = "";
    public String str_team_name = "";

    public SModifyTeamInfoReq(String str_team_id, String str_team_img, String str_team_name, String str_declaration, boolean b_allow_all, long l_groupid) {
        this.str_team_id = str_team_id;
        this.str_team_img = str_team_img;
        this.str_team_name = str_team_name;
        this.str_declaration = str_declaration;
        this.b_allow_all = b_allow_all;
        this.l_groupid = l_groupid;
    }

    /**
     * Tags are written in ascending order, the same order readFrom reads them in.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_team_id != null) {
            jceOutputStream.write(this.str_team_id, 0);
        }
        if (this.str_team_img != null) {
            jceOutputStream.write(this.str_team_img, 1);
        }
        if (this.str_team_name != null) {
            jceOutputStream.write(this.str_team_name, 2);
        }
        if (this.str_declaration != null) {
            jceOutputStream.write(this.str_declaration, 3);
        }
        jceOutputStream.write(this.b_allow_all, 4);
        jceOutputStream.write(this.l_groupid, 5);
    }

    /**
     * Strings are read as optional; the boolean and long reads pass the current field values, so
     * absent tags 4 and 5 leave true and 0 on a fresh object.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.str_team_id = jceInputStream.readString(0, false);
        this.str_team_img = jceInputStream.readString(1, false);
        this.str_team_name = jceInputStream.readString(2, false);
        this.str_declaration = jceInputStream.readString(3, false);
        this.b_allow_all = jceInputStream.read(this.b_allow_all, 4, false);
        this.l_groupid = jceInputStream.read(this.l_groupid, 5, false);
    }

    public SModifyTeamInfoReq() {
    }
}
