/*
 * Carries the profile, team and achievement data returned for a team member check and moves it
 * through the JCE tagged format as a JceStruct. Fields map to tags 0 to 13 in declaration order:
 * twelve strings, then a list of strings, then a boolean. readFrom fills each field from its tag.
 * writeTo emits the same tags but skips any string or list that is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STeamMemberVerifyRsp
        extends JceStruct {
    /**
     * Static sample list handed to the tag 12 read; its single empty-string element tells the
     * decoder the list holds strings. It is shared by all instances, and the static block below
     * adds that element once when the class loads.
     */
    static ArrayList<String> cache_vec_role_pic = new ArrayList();
    public String str_head_img = "";
    public String str_nick_name = "";
    public String str_team_name = "";
    public String str_declaration = "";
    public String str_img = "";
    public String str_name = "";
    public String str_level = "";
    public String str_rank = "";
    public String str_rank_img = "";
    public String str_achieve_info = "";
    public String str_appid = "";
    public String str_appname = "";
    /**
     * Unlike the string fields, this starts as null, so a new instance written without setting it
     * leaves tag 12 out entirely.
     */
    public ArrayList<String> vec_role_pic = null;
    public boolean b_have_achieve = false;

    static {
        cache_vec_role_pic.add("");
    }

    public STeamMemberVerifyRsp() {
    }

    public STeamMemberVerifyRsp(String headImg, String nickName, String teamName, String declaration, String img, String name, String level, String rank, String rankImg, String achieveInfo, String appId, String appName, ArrayList<String> rolePics, boolean haveAchieve) {
        this.str_head_img = headImg;
        this.str_nick_name = nickName;
        this.str_team_name = teamName;
        this.str_declaration = declaration;
        this.str_img = img;
        this.str_name = name;
        this.str_level = level;
        this.str_rank = rank;
        this.str_rank_img = rankImg;
        this.str_achieve_info = achieveInfo;
        this.str_appid = appId;
        this.str_appname = appName;
        this.vec_role_pic = rolePics;

        this.b_have_achieve = haveAchieve;
    }

    public void readFrom(JceInputStream inputStream) {
        this.str_head_img = inputStream.readString(0, false);

        this.str_nick_name = inputStream.readString(1, false);

        this.str_team_name = inputStream.readString(2, false);

        this.str_declaration = inputStream.readString(3, false);

        this.str_img = inputStream.readString(4, false);

        this.str_name = inputStream.readString(5, false);

        this.str_level = inputStream.readString(6, false);

        this.str_rank = inputStream.readString(7, false);

        this.str_rank_img = inputStream.readString(8, false);

        this.str_achieve_info = inputStream.readString(9, false);

        this.str_appid = inputStream.readString(10, false);

        this.str_appname = inputStream.readString(11, false);
        // The decoded list comes back untyped and is cast to ArrayList. The cache list serves only
        // as the type sample; what gets stored is the value the stream returns.
        this.vec_role_pic = ((ArrayList) inputStream.read(cache_vec_role_pic, 12, false));

        // The current flag is passed as the fallback value for an absent tag 13.
        this.b_have_achieve = inputStream.read(this.b_have_achieve, 13, false);
    }

    /**
     * Writes follow the tags from 0 up to 13. For example, with str_rank null and everything else
     * set, the output holds tags 0 to 6 and 8 to 13.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.str_head_img) {
            outputStream.write(this.str_head_img, 0);
        }
        if (null != this.str_nick_name) {
            outputStream.write(this.str_nick_name, 1);
        }
        if (null != this.str_team_name) {
            outputStream.write(this.str_team_name, 2);
        }
        if (null != this.str_declaration) {
            outputStream.write(this.str_declaration, 3);
        }
        if (null != this.str_img) {
            outputStream.write(this.str_img, 4);
        }
        if (null != this.str_name) {
            outputStream.write(this.str_name, 5);
        }
        if (null != this.str_level) {
            outputStream.write(this.str_level, 6);
        }
        if (null != this.str_rank) {
            outputStream.write(this.str_rank, 7);
        }
        if (null != this.str_rank_img) {
            outputStream.write(this.str_rank_img, 8);
        }
        if (null != this.str_achieve_info) {
            outputStream.write(this.str_achieve_info, 9);
        }
        if (null != this.str_appid) {
            outputStream.write(this.str_appid, 10);
        }
        if (null != this.str_appname) {
            outputStream.write(this.str_appname, 11);
        }
        if (this.vec_role_pic != null) {
            outputStream.write(this.vec_role_pic, 12);
        }

        // The boolean has no null state, so tag 13 is always written.
        outputStream.write(this.b_have_achieve, 13);
    }
}
