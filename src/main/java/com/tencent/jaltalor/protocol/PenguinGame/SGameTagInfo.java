/*
 * Holds a named entry with an appid, four integer flags and a list of related app id strings, and
 * encodes it to and from JCE tagged bytes under tags 0 to 7. readFrom reads, as optional, the same
 * tags that writeTo emits.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameTagInfo extends JceStruct {
    /**
     * Decoding template for tag 6. Its single empty-string entry tells the stream that the list
     * holds strings. It is shared by all instances and filled once in the static block.
     */
    static ArrayList<String> cache_auto_related_appids = new ArrayList<>();
    public String name = "";
    public String appid = "";
    public int source = 0;
    public int is_show_anchor = 0;
    public int is_top = 0;
    public int no_algo = 0;
    /**
     * Null until set or decoded. While it is null, writeTo omits tag 6, and the output goes from
     * tag 5 to tag 7.
     */
    public ArrayList<String> auto_related_appids = null;
    public String not_show_appid = "";

    static {
        cache_auto_related_appids.add("");
    }

    public SGameTagInfo() {
    }

    /**
     * Stores each argument as given. The list is kept by reference, not copied, so later changes
     * by the caller are seen here.
     */
    public SGameTagInfo(String name, String appid, int source, int is_show_anchor, int is_top, int no_algo, ArrayList<String> auto_related_appids, String not_show_appid) {
        this.name = name;
        this.appid = appid;
        this.source = source;
        this.is_show_anchor = is_show_anchor;
        this.is_top = is_top;
        this.no_algo = no_algo;
        this.auto_related_appids = auto_related_appids;
        this.not_show_appid = not_show_appid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.name != null) {
            jceOutputStream.write(this.name, 0);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 1);
        }
        // The four int flags under tags 2 to 5 are always written, even at zero.
        jceOutputStream.write(this.source, 2);
        jceOutputStream.write(this.is_show_anchor, 3);
        jceOutputStream.write(this.is_top, 4);
        jceOutputStream.write(this.no_algo, 5);
        if (this.auto_related_appids != null) {
            jceOutputStream.write(this.auto_related_appids, 6);
        }
        if (this.not_show_appid != null) {
            jceOutputStream.write(this.not_show_appid, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.name = jceInputStream.readString(0, false);
        this.appid = jceInputStream.readString(1, false);
        this.source = jceInputStream.read(this.source, 2, false);
        this.is_show_anchor = jceInputStream.read(this.is_show_anchor, 3, false);
        this.is_top = jceInputStream.read(this.is_top, 4, false);
        this.no_algo = jceInputStream.read(this.no_algo, 5, false);
        // Decodes tag 6 using the shared string template and casts the result to ArrayList. The
        // result replaces the field, whatever it held before.
        this.auto_related_appids = (ArrayList) jceInputStream.read(cache_auto_related_appids, 6, false);
        this.not_show_appid = jceInputStream.readString(7, false);
    }
}
