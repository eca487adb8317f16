/*
 * Carries the fields of a create-team request and converts them to and from the JCE tagged binary
 * form. writeTo emits each field under a fixed tag from 0 to 6, and readFrom reads the same tags
 * back in the same order, so the two methods must change together.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateTeamReq extends JceStruct {

    public int i_plat_id = 0;

    public String str_appid = "";

    public String str_team_img = "";

    public String str_team_name = "";

    public String str_declaration = "";

    /**
     * Defaults to true, so a decoded request that lacks tag 5 keeps b_allow_all true.
     */
    public boolean b_allow_all = true;

    public long l_groupid = 0;

    public SCreateTeamReq() {
    }

    public SCreateTeamReq(int i_plat_id, String str_appid, String str_team_img, String str_team_name, String str_declaration, boolean b_allow_all, long l_groupid) {
        this.i_plat_id = i_plat_id;
        this.str_appid = str_appid;
        this.str_team_img = str_team_img;
        this.str_team_name = str_team_name;
        this.str_declaration = str_declaration;
        this.b_allow_all = b_allow_all;
        this.l_groupid = l_groupid;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.i_plat_id, 0);
        // A null string is skipped rather than written, so tag 1 is then absent from the output;
        // the same holds for tags 2 to 4.
        if (null != this.str_appid) {
            jos.write(this.str_appid, 1);
        }
        if (null != this.str_team_img) {
            jos.write(this.str_team_img, 2);
        }
        if (null != this.str_team_name) {
            jos.write(this.str_team_name, 3);
        }
        if (null != this.str_declaration) {
            jos.write(this.str_declaration, 4);
        }
        jos.write(this.b_allow_all, 5);
        jos.write(this.l_groupid, 6);
    }

    public void readFrom(JceInputStream jis) {
        // Every tag is read as optional, with the current field value passed as the fallback for
        // primitives.
        this.i_plat_id = jis.read(this.i_plat_id, 0, false);
        this.str_appid = jis.readString(1, false);
        this.str_team_img = jis.readString(2, false);
        this.str_team_name = jis.readString(3, false);
        this.str_declaration = jis.readString(4, false);
        this.b_allow_all = jis.read(this.b_allow_all, 5, false);
        this.l_groupid = jis.read(this.l_groupid, 6, false);
    }
}
