/*
 * Carries the settings for a download prompt: an int flag and six strings covering an app id, an
 * image, a text and the launch or store target for each platform. It converts them to and from JCE
 * tags 0–6. writeTo and readFrom must agree on each field's tag number.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMasklayerDownloadItem extends JceStruct {
    public int is_show = 0;
    public String appid = "";
    public String pic_url = "";
    public String desc = "";
    public String ios_url_scheme = "";
    public String android_pkg_name = "";
    public String ios_app_store_url = "";

    public SMasklayerDownloadItem() {
    }

    public SMasklayerDownloadItem(int is_show, String appid, String pic_url, String desc, String ios_url_scheme, String android_pkg_name, String ios_app_store_url) {
        this.is_show = is_show;
        this.appid = appid;
        this.pic_url = pic_url;
        this.desc = desc;
        this.ios_url_scheme = ios_url_scheme;
        this.android_pkg_name = android_pkg_name;
        this.ios_app_store_url = ios_app_store_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        // is_show is a primitive and is written without a check, so tag 0 appears in every
        // encoding of this struct.
        jceoutputstream.write(this.is_show, 0);
        // Each string is written only when it is non-null, so tags 1–6 may be missing from the
        // stream.
        if (this.appid != null) {
            jceoutputstream.write(this.appid, 1);
        }
        if (this.pic_url != null) {
            jceoutputstream.write(this.pic_url, 2);
        }
        if (this.desc != null) {
            jceoutputstream.write(this.desc, 3);
        }
        if (this.ios_url_scheme != null) {
            jceoutputstream.write(this.ios_url_scheme, 4);
        }
        if (this.android_pkg_name != null) {
            jceoutputstream.write(this.android_pkg_name, 5);
        }
        if (this.ios_app_store_url != null) {
            jceoutputstream.write(this.ios_app_store_url, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // The current is_show value is passed as the fallback, so if tag 0 is absent the field
        // keeps its prior value, which is 0 on a fresh object.
        this.is_show = jceinputstream.read(this.is_show, 0, false);
        // Strings are read as optional, matching writeTo, which leaves null strings out of the
        // stream.
        this.appid = jceinputstream.readString(1, false);
        this.pic_url = jceinputstream.readString(2, false);
        this.desc = jceinputstream.readString(3, false);
        this.ios_url_scheme = jceinputstream.readString(4, false);
        this.android_pkg_name = jceinputstream.readString(5, false);
        this.ios_app_store_url = jceinputstream.readString(6, false);
    }
}
