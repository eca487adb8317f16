/*
 * Describes an ad's downloadable app as eight strings, covering identity, artwork, text and
 * per-platform launch or store targets, and moves them across the JCE wire format. writeTo emits
 * each non-null string under tags 0 to 7 in declaration order, and readFrom reads the same tags
 * back, so tag numbers here must match the peer's definition. SAdVodItem nests one of these at its
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Title: SAdDownloadItem</p>
 */


public final class SAdDownloadItem extends JceStruct {

    /**
     * Every field starts as an empty string, so a default object writes all eight tags; a null
     * field is skipped rather than written.
     */
    public String appid = "";
    public String pic_url = "";
    public String ad_title = "";
    public String game_desc = "";
    public String ios_url_scheme = "";
    public String android_pkg_name = "";
    public String ios_app_store_url = "";
    public String app_name = "";

    public SAdDownloadItem() {

    }

    /**
     * Stores the arguments as given, including nulls, which writeTo then omits from the stream.
     */
    public SAdDownloadItem(String appid, String pic_url, String ad_title, String game_desc, String ios_url_scheme, String android_pkg_name, String ios_app_store_url, String app_name) {
        this.appid = appid;
        this.pic_url = pic_url;
        this.ad_title = ad_title;
        this.game_desc = game_desc;
        this.ios_url_scheme = ios_url_scheme;
        this.android_pkg_name = android_pkg_name;
        this.ios_app_store_url = ios_app_store_url;
        this.app_name = app_name;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.appid) {
            jceOutputStream.write(this.appid, 0);
        }
        if (null != this.pic_url) {
            jceOutputStream.write(this.pic_url, 1);
        }
        if (null != this.ad_title) {
            jceOutputStream.write(this.ad_title, 2);
        }
        if (null != this.game_desc) {
            jceOutputStream.write(this.game_desc, 3);
        }
        if (null != this.ios_url_scheme) {
            jceOutputStream.write(this.ios_url_scheme, 4);
        }
        if (null != this.android_pkg_name) {
            jceOutputStream.write(this.android_pkg_name, 5);
        }
        if (null != this.ios_app_store_url) {
            jceOutputStream.write(this.ios_app_store_url, 6);
        }
        if (null != this.app_name) {
            jceOutputStream.write(this.app_name, 7);
        }
    }

    /**
     * All reads are optional, so a stream from a peer that omits some of these tags still decodes.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.pic_url = jceInputStream.readString(1, false);
        this.ad_title = jceInputStream.readString(2, false);
        this.game_desc = jceInputStream.readString(3, false);
        this.ios_url_scheme = jceInputStream.readString(4, false);
        this.android_pkg_name = jceInputStream.readString(5, false);
        this.ios_app_store_url = jceInputStream.readString(6, false);
        this.app_name = jceInputStream.readString(7, false);
    }

}
