package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Carries the details of one distributed item across seventeen JCE tags, 0 through 16. It combines
 * vid, online, duration and anchor fields with game metadata, download and H5 URLs and three int
 * indicators. writeTo emits the fields in ascending tag order and readFrom reads them back in that
 * order, so the tags and types here must match the peer's definition field for field.
 */
public final class SDistributeInfo extends JceStruct {
    public String vid = "";
    public long online = 0L;
    public int duration = 0;
    public long anchor_id = 0L;
    public String pid = "";
    public String anchor_name = "";
    public String android_download_url = "";
    public String game_name = "";
    public String game_icon = "";
    public String pkg_name = "";
    public String ios_download_url = "";
    /**
     * Each of is_h5, support_subscribe and is_subscribed is an int rather than a boolean, defaults
     * to 0, and has its own tag: 11, 12 and 13.
     */
    public int is_h5 = 0;
    public int support_subscribe = 0;
    public int is_subscribed = 0;
    public String game_detail_weex_url = "";
    public String h5_url = "";
    public String appid = "";

    public SDistributeInfo() {
    }

    /**
     * All seventeen fields are passed by position, and long runs of same-typed parameters, such as
     * the strings from pid to ios_download_url and the three trailing ints, let swapped arguments
     * compile without error.
     */
    public SDistributeInfo(String vid, long online, int duration, long anchor_id, String pid, String anchor_name, String android_download_url, String game_name, String game_icon, String pkg_name, String ios_download_url, int is_h5, int support_subscribe, int is_subscribed, String game_detail_weex_url, String h5_url, String appid) {
        this.vid = vid;
        this.online = online;
        this.duration = duration;
        this.anchor_id = anchor_id;
        this.pid = pid;
        this.anchor_name = anchor_name;
        this.android_download_url = android_download_url;
        this.game_name = game_name;
        this.game_icon = game_icon;
        this.pkg_name = pkg_name;
        this.ios_download_url = ios_download_url;
        this.is_h5 = is_h5;
        this.support_subscribe = support_subscribe;
        this.is_subscribed = is_subscribed;
        this.game_detail_weex_url = game_detail_weex_url;
        this.h5_url = h5_url;
        this.appid = appid;
    }


    /**
     * The six numeric fields on tags 1, 2, 3, 11, 12 and 13 are written unconditionally, while
     * each of the eleven string tags is skipped when its field is null.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.vid) {
            _os.write(this.vid, 0);
        }

        // online and anchor_id are written as longs and duration as an int, so the peer must read
        // these tags with matching widths.
        _os.write(this.online, 1);
        _os.write(this.duration, 2);
        _os.write(this.anchor_id, 3);
        if(null != this.pid) {
            _os.write(this.pid, 4);
        }

        if(null != this.anchor_name) {
            _os.write(this.anchor_name, 5);
        }

        if(null != this.android_download_url) {
            _os.write(this.android_download_url, 6);
        }

        if(null != this.game_name) {
            _os.write(this.game_name, 7);
        }

        if(null != this.game_icon) {
            _os.write(this.game_icon, 8);
        }

        if(null != this.pkg_name) {
            _os.write(this.pkg_name, 9);
        }

        if(null != this.ios_download_url) {
            _os.write(this.ios_download_url, 10);
        }

        _os.write(this.is_h5, 11);
        _os.write(this.support_subscribe, 12);
        _os.write(this.is_subscribed, 13);
        if(null != this.game_detail_weex_url) {
            _os.write(this.game_detail_weex_url, 14);
        }

        if(null != this.h5_url) {
            _os.write(this.h5_url, 15);
        }

        if(null != this.appid) {
            _os.write(this.appid, 16);
        }

    }


    /**
     * Numeric fields pass their current value as the fallback for an absent tag, so a new object
     * keeps 0; string fields are always overwritten with readString's result.
     */
    public void readFrom(JceInputStream _is) {
        this.vid = _is.readString(0, false);
        this.online = _is.read(this.online, 1, false);
        this.duration = _is.read(this.duration, 2, false);
        this.anchor_id = _is.read(this.anchor_id, 3, false);
        this.pid = _is.readString(4, false);
        this.anchor_name = _is.readString(5, false);
        this.android_download_url = _is.readString(6, false);
        this.game_name = _is.readString(7, false);
        this.game_icon = _is.readString(8, false);
        this.pkg_name = _is.readString(9, false);
        this.ios_download_url = _is.readString(10, false);
        this.is_h5 = _is.read(this.is_h5, 11, false);
        this.support_subscribe = _is.read(this.support_subscribe, 12, false);
        this.is_subscribed = _is.read(this.is_subscribed, 13, false);
        this.game_detail_weex_url = _is.readString(14, false);
        this.h5_url = _is.readString(15, false);
        this.appid = _is.readString(16, false);
    }

}
