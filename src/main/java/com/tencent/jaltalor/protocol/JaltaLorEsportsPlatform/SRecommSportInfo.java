/*
 * Holds one list item of sixteen fields under JCE tags 0 to 15: strings, ints, a long, and a list
 * of strings at tag 10. writeTo emits fields in ascending tag order, skipping any string or list
 * field that is null. readFrom reads the same tags back as optional, using a one-element prototype
 * list to learn the element type of tag 10. Adding a field means using a new tag in both methods,
 * while every existing tag number stays unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRecommSportInfo extends JceStruct
{
    /**
     * Decoding template for tag 10. Its single empty-string element tells the decoder to build a
     * list of strings.
     */
    static ArrayList<String> cache_vec_award_img;
    public String sport_id;
    public String sport_img;
    public String sport_name;
    public String appid;
    public String app_name;
    public long award;
    public int cur_signup_num;
    public String singup_num_desc;
    public String secret;
    public int status;
    public ArrayList<String> vec_award_img;
    public String bg_pic_url;
    public int is_signed_up;
    public int sport_type;
    public int is_top;
    public int pos;
    
    /**
     * Defaults are empty strings, zeros and a null vec_award_img. A default-built instance
     * therefore writes every tag except 10.
     */
    public SRecommSportInfo() {
        this.sport_id = "";
        this.sport_img = "";
        this.sport_name = "";
        this.appid = "";
        this.app_name = "";
        this.award = 0L;
        this.cur_signup_num = 0;
        this.singup_num_desc = "";
        this.secret = "";
        this.status = 0;
        this.vec_award_img = null;
        this.bg_pic_url = "";
        this.is_signed_up = 0;
        this.sport_type = 0;
        this.is_top = 0;
        this.pos = 0;
    }
    
    /**
     * Each field is reset and then assigned, so the order of arguments matters. Arguments are
     * matched by position only, and several neighbouring parameters share a type (for example
     * is_signed_up, sport_type, is_top and pos are all int), so a swapped argument still compiles.
     */
    public SRecommSportInfo(final String sport_id, final String sport_img, final String sport_name, final String appid, final String app_name, final long award, final int cur_signup_num, final String singup_num_desc, final String secret, final int status, final ArrayList<String> vec_award_img, final String bg_pic_url, final int is_signed_up, final int sport_type, final int is_top, final int pos) {
        this.sport_id = "";
        this.sport_img = "";
        this.sport_name = "";
        this.appid = "";
        this.app_name = "";
        this.award = 0L;
        this.cur_signup_num = 0;
        this.singup_num_desc = "";
        this.secret = "";
        this.status = 0;
        this.vec_award_img = null;
        this.bg_pic_url = "";
        this.is_signed_up = 0;
        this.sport_type = 0;
        this.is_top = 0;
        this.pos = 0;
        this.sport_id = sport_id;
        this.sport_img = sport_img;
        this.sport_name = sport_name;
        this.appid = appid;
        this.app_name = app_name;
        this.award = award;
        this.cur_signup_num = cur_signup_num;
        this.singup_num_desc = singup_num_desc;
        this.secret = secret;
        this.status = status;
        this.vec_award_img = vec_award_img;
        this.bg_pic_url = bg_pic_url;
        this.is_signed_up = is_signed_up;
        this.sport_type = sport_type;
        this.is_top = is_top;
        this.pos = pos;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The null checks mean the number of tags written varies with how many strings are set.
        // Readers must not assume a fixed count of fields.
        if (this.sport_id != null) {
            jceOutputStream.write(this.sport_id, 0);
        }
        if (this.sport_img != null) {
            jceOutputStream.write(this.sport_img, 1);
        }
        if (this.sport_name != null) {
            jceOutputStream.write(this.sport_name, 2);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 3);
        }
        if (this.app_name != null) {
            jceOutputStream.write(this.app_name, 4);
        }
        // award is a long and is written every time, so tag 5 is always present.
        jceOutputStream.write(this.award, 5);
        jceOutputStream.write(this.cur_signup_num, 6);
        if (this.singup_num_desc != null) {
            jceOutputStream.write(this.singup_num_desc, 7);
        }
        if (this.secret != null) {
            jceOutputStream.write(this.secret, 8);
        }
        jceOutputStream.write(this.status, 9);
        // The only collection field. Like the strings, it is skipped when null, so the receiver
        // gets no tag 10 in that case.
        if (this.vec_award_img != null) {
            jceOutputStream.write(this.vec_award_img, 10);
        }
        if (this.bg_pic_url != null) {
            jceOutputStream.write(this.bg_pic_url, 11);
        }
        // The last four tags, 12 to 15, are all ints and are always written, in this order.
        jceOutputStream.write(this.is_signed_up, 12);
        jceOutputStream.write(this.sport_type, 13);
        jceOutputStream.write(this.is_top, 14);
        jceOutputStream.write(this.pos, 15);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Reads follow the same tag order as writeTo. JCE matches values by tag number, and
        // reading them in ascending order matches how they appear in the stream.
        this.sport_id = jceInputStream.readString(0, false);
        this.sport_img = jceInputStream.readString(1, false);
        this.sport_name = jceInputStream.readString(2, false);
        this.appid = jceInputStream.readString(3, false);
        this.app_name = jceInputStream.readString(4, false);
        this.award = jceInputStream.read(this.award, 5, false);
        this.cur_signup_num = jceInputStream.read(this.cur_signup_num, 6, false);
        this.singup_num_desc = jceInputStream.readString(7, false);
        this.secret = jceInputStream.readString(8, false);
        this.status = jceInputStream.read(this.status, 9, false);
        // The cast holds because the template's elements are strings. An absent tag 10 is not an
        // error because it is read as optional.
        this.vec_award_img = (ArrayList<String>)jceInputStream.read(SRecommSportInfo.cache_vec_award_img, 10, false);
        this.bg_pic_url = jceInputStream.readString(11, false);
        this.is_signed_up = jceInputStream.read(this.is_signed_up, 12, false);
        this.sport_type = jceInputStream.read(this.sport_type, 13, false);
        this.is_top = jceInputStream.read(this.is_top, 14, false);
        // pos is the last tag. If it is missing, pos keeps its current value, which is 0 on a new
        // object.
        this.pos = jceInputStream.read(this.pos, 15, false);
    }
    
    static {
        (SRecommSportInfo.cache_vec_award_img = new ArrayList<String>()).add("");
    }
}
