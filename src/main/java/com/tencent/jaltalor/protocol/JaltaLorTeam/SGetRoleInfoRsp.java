/*
 * Response describing a role, carried over JCE tags 0 to 9: image, name, level, rank, rank image,
 * achievement text, app id, app name, a list of picture strings and an achievement flag. writeTo
 * skips every null reference field but always writes the boolean at tag 9. readFrom reads the tags
 * in the same order and uses the static list as a type template for tag 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRoleInfoRsp extends JceStruct {
    /**
     * Shared by all instances; it serves as the element-type description for the tag 8 list that
     * is passed to the reader.
     */
    static ArrayList<String> cache_vec_role_pic = new ArrayList();
    public boolean b_have_achieve = false;
    public String str_achieve_info = "";
    public String str_appid = "";
    public String str_appname = "";
    public String str_img = "";
    public String str_level = "";
    public String str_name = "";
    public String str_rank = "";
    public String str_rank_img = "";
    public ArrayList<String> vec_role_pic = null;

    static {
        // The empty string is a prototype entry that marks the list's elements as strings; the
        // reader needs one element to learn the type.
        cache_vec_role_pic.add("");
    }

    public SGetRoleInfoRsp(String str_img, String str_name, String str_level, String str_rank, String str_rank_img, String str_achieve_info, String str_appid, String str_appname, ArrayList<String> vec_role_pic, boolean b_have_achieve) {
        this.str_img = str_img;
        this.str_name = str_name;
        this.str_level = str_level;
        this.str_rank = str_rank;
        this.str_rank_img = str_rank_img;
        this.str_achieve_info = str_achieve_info;
        this.str_appid = str_appid;
        this.str_appname = str_appname;
        this.vec_role_pic = vec_role_pic;
        this.b_have_achieve = b_have_achieve;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_img != null) {
            jceOutputStream.write(this.str_img, 0);
        }
        if (this.str_name != null) {
            jceOutputStream.write(this.str_name, 1);
        }
        if (this.str_level != null) {
            jceOutputStream.write(this.str_level, 2);
        }
        if (this.str_rank != null) {
            jceOutputStream.write(this.str_rank, 3);
        }
        if (this.str_rank_img != null) {
            jceOutputStream.write(this.str_rank_img, 4);
        }
        if (this.str_achieve_info != null) {
            jceOutputStream.write(this.str_achieve_info, 5);
        }
        if (this.str_appid != null) {
            jceOutputStream.write(this.str_appid, 6);
        }
        if (this.str_appname != null) {
            jceOutputStream.write(this.str_appname, 7);
        }
        if (this.vec_role_pic != null) {
            jceOutputStream.write(this.vec_role_pic, 8);
        }
        // Written unconditionally, unlike the reference fields above, so receivers always see tag
        // 9 from this writer.
        jceOutputStream.write(this.b_have_achieve, 9);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.str_img = jceInputStream.readString(0, false);
        this.str_name = jceInputStream.readString(1, false);
        this.str_level = jceInputStream.readString(2, false);
        this.str_rank = jceInputStream.readString(3, false);
        this.str_rank_img = jceInputStream.readString(4, false);
        this.str_achieve_info = jceInputStream.readString(5, false);
        this.str_appid = jceInputStream.readString(6, false);
        this.str_appname = jceInputStream.readString(7, false);
        // The reader's result is cast to a raw ArrayList, so the element type rests on the
        // template in cache_vec_role_pic rather than on a compile-time check.
        this.vec_role_pic = (ArrayList) jceInputStream.read(cache_vec_role_pic, 8, false);
        this.b_have_achieve = jceInputStream.read(this.b_have_achieve, 9, false);
    }

    public SGetRoleInfoRsp() {
    }
}
