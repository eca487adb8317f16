/*
 * Describes one team entry: name, declaration, image, member count, app details, role and win
 * rate. It converts this data to and from the JCE tagged format as a JceStruct. Fields use tags 0
 * to 8 in declaration order, and readFrom and writeTo must keep each field on the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamRecomAndSearchItem
        extends JceStruct {
    public String str_team_id = "";
    public String str_team_name = "";
    public String str_declaration = "";
    public String str_img = "";
    public int member_num = 0;
    public String str_appid = "";
    public String str_appname = "";
    public int i_role = 0;
    public int i_win_rate = 0;

    public STeamRecomAndSearchItem() {
    }

    public STeamRecomAndSearchItem(String teamId, String teamName, String declaration, String img, int memberNum, String appId, String appName, int role, int winRate) {
        this.str_team_id = teamId;

        this.str_team_name = teamName;

        this.str_declaration = declaration;

        this.str_img = img;

        this.member_num = memberNum;

        this.str_appid = appId;

        this.str_appname = appName;

        this.i_role = role;

        this.i_win_rate = winRate;
    }

    /**
     * All tags are optional. The int reads pass the current value as the fallback, while the
     * string reads take no fallback from the field.
     */
    public void readFrom(JceInputStream inputStream) {
        this.str_team_id = inputStream.readString(0, false);

        this.str_team_name = inputStream.readString(1, false);

        this.str_declaration = inputStream.readString(2, false);

        this.str_img = inputStream.readString(3, false);

        this.member_num = inputStream.read(this.member_num, 4, false);

        this.str_appid = inputStream.readString(5, false);

        this.str_appname = inputStream.readString(6, false);
        this.i_role = inputStream.read(this.i_role, 7, false);

        this.i_win_rate = inputStream.read(this.i_win_rate, 8, false);
    }

    /**
     * The three ints, at tags 4, 7 and 8, are always written. Each string is written only when
     * non-null, so a null str_img drops tag 3 while tags 0 to 2 and 4 to 8 still go out.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.str_team_id) {
            outputStream.write(this.str_team_id, 0);
        }
        if (null != this.str_team_name) {
            outputStream.write(this.str_team_name, 1);
        }
        if (null != this.str_declaration) {
            outputStream.write(this.str_declaration, 2);
        }
        if (null != this.str_img) {
            outputStream.write(this.str_img, 3);
        }
        outputStream.write(this.member_num, 4);
        if (null != this.str_appid) {
            outputStream.write(this.str_appid, 5);
        }
        if (null != this.str_appname) {
            outputStream.write(this.str_appname, 6);
        }
        outputStream.write(this.i_role, 7);
        outputStream.write(this.i_win_rate, 8);
    }
}
