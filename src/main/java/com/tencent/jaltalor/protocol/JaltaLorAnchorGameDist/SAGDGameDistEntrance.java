/*
 * Describes one distribution entrance for an anchor: game identity and display text, download url
 * and package name, a download count, a duration in seconds, the owning anchor id and the
 * entrance's own id. writeTo emits the ten fields in tag order 0 to 9, and readFrom must read the
 * same tags. Lists of these structs are decoded through the template list in the query response.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * entrance detail info for anchor
 */
public final class SAGDGameDistEntrance extends JceStruct {

    /**
     * game appid
     */
    public String appid = "";

    /**
     * game name
     */
    public String game_name = "";

    /**
     * game dist tips to display
     */
    public String tips = "";

    /**
     * icon src
     */
    public String icon = "";

    /**
     * url to download game
     */
    public String url = "";

    /**
     * game main package name
     */
    public String pkg_name = "";

    /**
     * download count
     */
    public long dl_count = 0;

    /**
     * duration in seconds
     */
    public int duration_secs = 0;

    /**
     * anchor this entrance belongs to
     */
    public long anchor_id = 0;

    /**
     * ID for this entrance
     */
    public String entrance_id = "";

    public SAGDGameDistEntrance() {
    }

    /**
     * Takes the ten values in tag order and stores strings as given; null is allowed and only
     * affects which tags writeTo emits.
     */
    public SAGDGameDistEntrance(String appid, String game_name, String tips, String icon, String url, String pkg_name, long dl_count, int duration_secs, long anchor_id, String entrance_id) {
        this.appid = appid;
        this.game_name = game_name;
        this.tips = tips;
        this.icon = icon;
        this.url = url;
        this.pkg_name = pkg_name;
        this.dl_count = dl_count;
        this.duration_secs = duration_secs;
        this.anchor_id = anchor_id;
        this.entrance_id = entrance_id;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appid) {
            outputStream.write(this.appid, 0);
        }
        if (null != this.game_name) {
            outputStream.write(this.game_name, 1);
        }
        if (null != this.tips) {
            outputStream.write(this.tips, 2);
        }
        if (null != this.icon) {
            outputStream.write(this.icon, 3);
        }
        if (null != this.url) {
            outputStream.write(this.url, 4);
        }
        if (null != this.pkg_name) {
            outputStream.write(this.pkg_name, 5);
        }
        // The three numeric fields at tags 6, 7 and 8 are written on every call, even when zero,
        // whereas the string tags around them may be missing.
        outputStream.write(this.dl_count, 6);
        outputStream.write(this.duration_secs, 7);
        outputStream.write(this.anchor_id, 8);
        if (null != this.entrance_id) {
            outputStream.write(this.entrance_id, 9);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        this.appid = inputStream.readString(0, false);
        this.game_name = inputStream.readString(1, false);
        this.tips = inputStream.readString(2, false);
        this.icon = inputStream.readString(3, false);
        this.url = inputStream.readString(4, false);
        this.pkg_name = inputStream.readString(5, false);
        // Numeric reads pass the current value as the fallback, so on a new object a missing
        // dl_count, duration_secs or anchor_id stays 0.
        this.dl_count = inputStream.read(this.dl_count, 6, false);
        this.duration_secs = inputStream.read(this.duration_secs, 7, false);
        this.anchor_id = inputStream.read(this.anchor_id, 8, false);
        this.entrance_id = inputStream.readString(9, false);
    }
}
