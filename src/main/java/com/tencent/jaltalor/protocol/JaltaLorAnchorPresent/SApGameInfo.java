/*
 * Six strings describing an app are serialized at tags 0 to 5: appid, app_name,
 * android_download_url, pkg_name, ios_app_store_url and ios_url_schema. Every field is optional on
 * both sides. Null strings are skipped on write, and each read passes false for required.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SApGameInfo extends JceStruct {
    public String android_download_url = "";
    public String app_name = "";
    public String appid = "";
    public String ios_app_store_url = "";
    public String ios_url_schema = "";
    public String pkg_name = "";

    public SApGameInfo() {

    }

    /**
     * Argument order equals tag order, and all six are strings, so a misordered call compiles yet
     * puts values under the wrong tags.
     */
    public SApGameInfo(String appid, String app_name, String android_download_url, String pkg_name, String ios_app_store_url, String ios_url_schema) {
        this.appid = appid;
        this.app_name = app_name;
        this.android_download_url = android_download_url;
        this.pkg_name = pkg_name;
        this.ios_app_store_url = ios_app_store_url;
        this.ios_url_schema = ios_url_schema;
    }

    /**
     * Each field is conditional, so an instance whose strings are all null writes nothing.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.app_name != null) {
            jceOutputStream.write(this.app_name, 1);
        }
        if (this.android_download_url != null) {
            jceOutputStream.write(this.android_download_url, 2);
        }
        if (this.pkg_name != null) {
            jceOutputStream.write(this.pkg_name, 3);
        }
        if (this.ios_app_store_url != null) {
            jceOutputStream.write(this.ios_app_store_url, 4);
        }
        if (this.ios_url_schema != null) {
            jceOutputStream.write(this.ios_url_schema, 5);
        }
    }

    /**
     * Each readString passes false for required, so a message missing any of these tags still
     * decodes.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.app_name = jceInputStream.readString(1, false);
        this.android_download_url = jceInputStream.readString(2, false);
        this.pkg_name = jceInputStream.readString(3, false);
        this.ios_app_store_url = jceInputStream.readString(4, false);
        this.ios_url_schema = jceInputStream.readString(5, false);
    }
}
