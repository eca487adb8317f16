/*
 * A switch record with seven JCE fields, tags 0 to 6: the online string, a list of SVersionRegion,
 * verify_stat, appid, a list of uid strings, platform and channel. writeTo and readFrom walk the
 * tags in the same order. Nested SVersionRegion entries encode and decode themselves. The request
 * and response messages in this package carry this record unchanged.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSwitchInfo extends JceStruct {
    /**
     * Static list templates, shared by every instance and used only by readFrom to tell the stream
     * the element type of tags 1 and 4.
     */
    static ArrayList<SVersionRegion> cache_preline = new ArrayList<>();
    static ArrayList<String> cache_uid_list;
    public String appid = "";
    public String channel = "";
    public String online = "";
    /**
     * Not zero by default: 2 is what a new instance holds and, as readFrom passes the current
     * value, what it keeps when tag 5 is absent.
     */
    public int platform = 2;
    public ArrayList<SVersionRegion> preline = null;
    public ArrayList<String> uid_list = null;
    public int verify_stat = 0;

    static {
        // Each template gets one sample element, an SVersionRegion and an empty string, so the
        // stream has an element to take the list's element type from.
        SVersionRegion sVersionRegion = new SVersionRegion();
        cache_preline.add(sVersionRegion);
        cache_uid_list = new ArrayList<>();
        cache_uid_list.add("");
    }

    public SSwitchInfo() {
    }

    public SSwitchInfo(String online, ArrayList<SVersionRegion> preline, int verify_stat, String appid, ArrayList<String> uid_list, int platform, String channel) {
        this.online = online;
        this.preline = preline;
        this.verify_stat = verify_stat;
        this.appid = appid;
        this.uid_list = uid_list;
        this.platform = platform;
        this.channel = channel;
    }

    /**
     * The reference fields are skipped when null, while verify_stat and platform are always
     * written, so tags 2 and 5 appear in every encoding.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.online != null) {
            jceOutputStream.write(this.online, 0);
        }
        if (this.preline != null) {
            jceOutputStream.write(this.preline, 1);
        }
        jceOutputStream.write(this.verify_stat, 2);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 3);
        }
        if (this.uid_list != null) {
            jceOutputStream.write(this.uid_list, 4);
        }
        jceOutputStream.write(this.platform, 5);
        if (this.channel != null) {
            jceOutputStream.write(this.channel, 6);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.online = jceInputStream.readString(0, false);
        // The raw ArrayList casts are needed because read returns Object for collection fields.
        this.preline = (ArrayList) jceInputStream.read(cache_preline, 1, false);
        this.verify_stat = jceInputStream.read(this.verify_stat, 2, false);
        this.appid = jceInputStream.readString(3, false);
        this.uid_list = (ArrayList) jceInputStream.read(cache_uid_list, 4, false);
        // For example, decoding a stream without tag 5 into a fresh instance leaves platform at 2,
        // not 0.
        this.platform = jceInputStream.read(this.platform, 5, false);
        this.channel = jceInputStream.readString(6, false);
    }
}
