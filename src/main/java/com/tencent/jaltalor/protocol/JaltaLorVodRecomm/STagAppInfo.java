/*
 * Describes an app by its id, full and short names, icon, and the download, package and store
 * fields for each platform, all as strings under JCE tags 0–6. Because every field is a string,
 * writeTo emits nothing when all seven are null, and readFrom treats every tag as optional. The
 * tag numbers in writeTo and readFrom must stay paired field by field.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagAppInfo extends JceStruct {
    public String appid = "";
    public String app_name = "";
    public String app_short_name = "";
    public String icon = "";
    public String android_download_url = "";
    public String android_package_name = "";
    public String ios_app_store_url = "";

    public STagAppInfo() {
    }

    /**
     * Stores the arguments as given. A null argument is kept, and writeTo later skips that tag.
     */
    public STagAppInfo(String appid, String app_name, String app_short_name, String icon, String android_download_url, String android_package_name, String ios_app_store_url) {
        this.appid = appid;
        this.app_name = app_name;
        this.app_short_name = app_short_name;
        this.icon = icon;
        this.android_download_url = android_download_url;
        this.android_package_name = android_package_name;
        this.ios_app_store_url = ios_app_store_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        // Each field is written only when it is non-null, in tag order 0 to 6.
        if (this.appid != null) {
            jceoutputstream.write(this.appid, 0);
        }
        if (this.app_name != null) {
            jceoutputstream.write(this.app_name, 1);
        }
        if (this.app_short_name != null) {
            jceoutputstream.write(this.app_short_name, 2);
        }
        if (this.icon != null) {
            jceoutputstream.write(this.icon, 3);
        }
        if (this.android_download_url != null) {
            jceoutputstream.write(this.android_download_url, 4);
        }
        if (this.android_package_name != null) {
            jceoutputstream.write(this.android_package_name, 5);
        }
        if (this.ios_app_store_url != null) {
            jceoutputstream.write(this.ios_app_store_url, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // Reads follow the same tag order as writeTo, and no tag is required.
        this.appid = jceinputstream.readString(0, false);
        this.app_name = jceinputstream.readString(1, false);
        this.app_short_name = jceinputstream.readString(2, false);
        this.icon = jceinputstream.readString(3, false);
        this.android_download_url = jceinputstream.readString(4, false);
        this.android_package_name = jceinputstream.readString(5, false);
        this.ios_app_store_url = jceinputstream.readString(6, false);
    }
}
