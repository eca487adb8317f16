/*
 * JCE response record describing one game in detail, holding text fields, images, a list of
 * SGamePicListItem groups, a video, counts, download addresses, package and store identifiers, a
 * slogan and a cover under tags 0 to 20. writeTo emits them in ascending tag order and readFrom
 * reads the same tags in the same order. readFrom decodes pic_list through the prototype held in
 * cache_pic_list. Strings and the list are skipped on write when null, and each numeric field is
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGameDetailRsp extends JceStruct {
    /**
     * Holds one empty SGamePicListItem so the reader of tag 5 knows the element type; every
     * instance shares it and writeTo never sends it.
     */
    static ArrayList<SGamePicListItem> cache_pic_list = new ArrayList();
    public String appid = "";
    public String app_name = "";
    public String icon = "";
    public String brief = "";
    public String banner_img = "";
    /**
     * Starts null, unlike the string fields, so a default instance sends no tag 5.
     */
    public ArrayList<SGamePicListItem> pic_list = null;
    public String video_id = "";
    public String video_cover = "";
    /**
     * download_num is a long while the other counts are ints; the field type decides which read
     * and write overloads run.
     */
    public long download_num = 0;
    public int live_num = 0;
    public int video_num = 0;
    public int compete_num = 0;
    public int gift_num = 0;
    public String ios_download_url = "";
    public String android_download_url = "";
    public String pkg_name = "";
    public String yyb_apk_id = "";
    public String yyb_app_id = "";
    public String yyb_version_code = "";
    public String slogan = "";
    public String cover_img = "";

    static {
        cache_pic_list.add(new SGamePicListItem());
    }

    public SGetGameDetailRsp() {
    }

    /**
     * Parameters follow tag order 0 to 20, which here is also the field declaration order.
     */
    public SGetGameDetailRsp(String appid, String app_name, String icon, String brief, String banner_img, ArrayList<SGamePicListItem> pic_list, String video_id, String video_cover, long download_num, int live_num, int video_num, int compete_num, int gift_num, String ios_download_url, String android_download_url, String pkg_name, String yyb_apk_id, String yyb_app_id, String yyb_version_code, String slogan, String cover_img) {
        this.appid = appid;
        this.app_name = app_name;
        this.icon = icon;
        this.brief = brief;
        this.banner_img = banner_img;
        this.pic_list = pic_list;
        this.video_id = video_id;
        this.video_cover = video_cover;
        this.download_num = download_num;
        this.live_num = live_num;
        this.video_num = video_num;
        this.compete_num = compete_num;
        this.gift_num = gift_num;
        this.ios_download_url = ios_download_url;
        this.android_download_url = android_download_url;
        this.pkg_name = pkg_name;
        this.yyb_apk_id = yyb_apk_id;
        this.yyb_app_id = yyb_app_id;
        this.yyb_version_code = yyb_version_code;
        this.slogan = slogan;
        this.cover_img = cover_img;
    }

    /**
     * Each field keeps one tag shared with readFrom, so a new field needs a fresh tag, 21 here, in
     * both methods.
     */
    public void writeTo(JceOutputStream out) {
        if (this.appid != null) {
            out.write(this.appid, 0);
        }
        if (this.app_name != null) {
            out.write(this.app_name, 1);
        }
        if (this.icon != null) {
            out.write(this.icon, 2);
        }
        if (this.brief != null) {
            out.write(this.brief, 3);
        }
        if (this.banner_img != null) {
            out.write(this.banner_img, 4);
        }
        if (this.pic_list != null) {
            out.write(this.pic_list, 5);
        }
        if (this.video_id != null) {
            out.write(this.video_id, 6);
        }
        if (this.video_cover != null) {
            out.write(this.video_cover, 7);
        }
        // The five counts at tags 8 to 12 are written unconditionally, so a zero count is still
        // sent.
        out.write(this.download_num, 8);
        out.write(this.live_num, 9);
        out.write(this.video_num, 10);
        out.write(this.compete_num, 11);
        out.write(this.gift_num, 12);
        if (this.ios_download_url != null) {
            out.write(this.ios_download_url, 13);
        }
        if (this.android_download_url != null) {
            out.write(this.android_download_url, 14);
        }
        if (this.pkg_name != null) {
            out.write(this.pkg_name, 15);
        }
        if (this.yyb_apk_id != null) {
            out.write(this.yyb_apk_id, 16);
        }
        if (this.yyb_app_id != null) {
            out.write(this.yyb_app_id, 17);
        }
        if (this.yyb_version_code != null) {
            out.write(this.yyb_version_code, 18);
        }
        if (this.slogan != null) {
            out.write(this.slogan, 19);
        }
        if (this.cover_img != null) {
            out.write(this.cover_img, 20);
        }
    }

    /**
     * Reads go in the same ascending tag order that writeTo emits.
     */
    public void readFrom(JceInputStream in) {
        this.appid = in.readString(0, false);
        this.app_name = in.readString(1, false);
        this.icon = in.readString(2, false);
        this.brief = in.readString(3, false);
        this.banner_img = in.readString(4, false);
        // The prototype in cache_pic_list makes the reader decode each element of tag 5 as an
        // SGamePicListItem; read returns an Object, hence the raw cast.
        this.pic_list = (ArrayList) in.read(cache_pic_list, 5, false);
        this.video_id = in.readString(6, false);
        this.video_cover = in.readString(7, false);
        // Passing the current value as default selects the long read, and a missing tag 8 keeps
        // that value.
        this.download_num = in.read(this.download_num, 8, false);
        this.live_num = in.read(this.live_num, 9, false);
        this.video_num = in.read(this.video_num, 10, false);
        this.compete_num = in.read(this.compete_num, 11, false);
        this.gift_num = in.read(this.gift_num, 12, false);
        // Each remaining string is optional, so an absent tag gives whatever readString returns
        // for a missing optional tag and does not raise an error.
        this.ios_download_url = in.readString(13, false);
        this.android_download_url = in.readString(14, false);
        this.pkg_name = in.readString(15, false);
        this.yyb_apk_id = in.readString(16, false);
        this.yyb_app_id = in.readString(17, false);
        this.yyb_version_code = in.readString(18, false);
        this.slogan = in.readString(19, false);
        this.cover_img = in.readString(20, false);
    }
}
