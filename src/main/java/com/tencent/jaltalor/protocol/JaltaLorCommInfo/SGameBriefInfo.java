/*
 * Game description record in JCE form with ten fields at tags 0 to 9: identifiers, a name, an icon
 * link, a modification time, and Android and iOS store fields. writeTo emits them in tag order and
 * leaves out any null string. readFrom decodes every tag as optional, so a record with only some
 * fields set can be written and read back, with the rest absent from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameBriefInfo extends JceStruct {
    public String appid = "";
    public String game_name = "";
    public String icon_url = "";
    /**
     * This is the only primitive field, so writeTo always emits tag 3 for it, even when it is 0.
     */
    public long last_modify_time = 0L;
    public String ams_short_name = "";
    public String android_download_url = "";
    public String android_package_name = "";
    public String short_name = "";
    public String ios_app_store_url = "";
    public String ios_url_schema = "";

    public SGameBriefInfo() {
    }

    public SGameBriefInfo(String appid, String game_name, String icon_url, long last_modify_time, String ams_short_name, String android_download_url, String android_package_name, String short_name, String ios_app_store_url, String ios_url_schema) {
        this.appid = appid;
        this.game_name = game_name;
        this.icon_url = icon_url;
        this.last_modify_time = last_modify_time;
        this.ams_short_name = ams_short_name;
        this.android_download_url = android_download_url;
        this.android_package_name = android_package_name;
        this.short_name = short_name;
        this.ios_app_store_url = ios_app_store_url;
        this.ios_url_schema = ios_url_schema;
    }

    /**
     * Tags are written in ascending order from 0 to 9, and the reader scans forward for each tag.
     * Existing tag numbers must stay fixed, and any new field needs a new, higher tag so older
     * peers can still decode.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.appid != null) {
            stream.write(this.appid, 0);
        }

        if (this.game_name != null) {
            stream.write(this.game_name, 1);
        }

        if (this.icon_url != null) {
            stream.write(this.icon_url, 2);
        }

        stream.write(this.last_modify_time, 3);
        if (this.ams_short_name != null) {
            stream.write(this.ams_short_name, 4);
        }

        if (this.android_download_url != null) {
            stream.write(this.android_download_url, 5);
        }

        if (this.android_package_name != null) {
            stream.write(this.android_package_name, 6);
        }

        if (this.short_name != null) {
            stream.write(this.short_name, 7);
        }

        if (this.ios_app_store_url != null) {
            stream.write(this.ios_app_store_url, 8);
        }

        if (this.ios_url_schema != null) {
            stream.write(this.ios_url_schema, 9);
        }
    }

    /**
     * Every read is optional, so an absent tag does not fail the decode; tag 3 falls back to the
     * current last_modify_time.
     */
    public void readFrom(JceInputStream stream) {
        this.appid = stream.readString(0, false);
        this.game_name = stream.readString(1, false);
        this.icon_url = stream.readString(2, false);
        this.last_modify_time = stream.read(this.last_modify_time, 3, false);
        this.ams_short_name = stream.readString(4, false);
        this.android_download_url = stream.readString(5, false);
        this.android_package_name = stream.readString(6, false);
        this.short_name = stream.readString(7, false);
        this.ios_app_store_url = stream.readString(8, false);
        this.ios_url_schema = stream.readString(9, false);
    }
}
