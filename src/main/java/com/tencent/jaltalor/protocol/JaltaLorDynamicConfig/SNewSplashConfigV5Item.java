/*
 * Carries one V5 splash-screen entry as a JCE struct: image, text, link, display time, a start and
 * end time, and free-form extra parameters. writeTo encodes each field under a fixed tag from 0 to
 * 9, and readFrom decodes the same tags. Those tag numbers are the wire contract with the peer, so
 * the two methods must stay paired. Primitive fields are always written; string and map fields are
 * written only when non-null. readFrom treats every tag as optional and depends on the static
 * ext_param template, which class loading sets up before any instance method runs.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description: 闪屏配置项(V5) </p>
 */
public final class SNewSplashConfigV5Item extends JceStruct {

    public String id = "";
    public String img_url = "";
    public int show_time = 0;
    public String title = "";
    public String word = "";
    public int type = 0;
    public String url = "";
    public long start_tm = 0L;
    public long end_tm = 0L;
    /**
     * Null by default, so writeTo leaves out tag 9 until a map is assigned or decoded.
     */
    public Map<String, String> ext_param = null;

    public SNewSplashConfigV5Item() {
    }

    public SNewSplashConfigV5Item(String id, String img_url, int show_time, String title, String word, int type, String url, long start_tm, long end_tm, Map<String, String> ext_param) {
        this.id = id;
        this.img_url = img_url;
        this.show_time = show_time;
        this.title = title;
        this.word = word;
        this.type = type;
        this.url = url;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.ext_param = ext_param;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so the receiver sees tag 0 as absent, not
        // as an empty string.
        if (null != this.id) {
            jceOutputStream.write(this.id, 0);
        }
        if (null != this.img_url) {
            jceOutputStream.write(this.img_url, 1);
        }
        // show_time, type, start_tm and end_tm are primitives and are written unconditionally, so
        // their tags are always present in the encoding.
        jceOutputStream.write(this.show_time, 2);
        if (null != this.title) {
            jceOutputStream.write(this.title, 3);
        }
        if (null != this.word) {
            jceOutputStream.write(this.word, 4);
        }
        jceOutputStream.write(this.type, 5);
        if (null != this.url) {
            jceOutputStream.write(this.url, 6);
        }
        jceOutputStream.write(this.start_tm, 7);
        jceOutputStream.write(this.end_tm, 8);
        if (null != this.ext_param) {
            jceOutputStream.write(this.ext_param, 9);
        }
    }

    static int cache_type;

    /**
     * Type template for decoding tag 9: its single String-to-String entry tells the JCE reader
     * which key and value types to build.
     */
    static Map<String, String> cache_ext_param = new HashMap<String, String>();

    static {
        cache_ext_param.put("", "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.readString(0, false);
        this.img_url = jceInputStream.readString(1, false);
        // Primitive reads pass the current field value as the fallback, so a missing tag leaves
        // the field as it was, which is 0 on a fresh object.
        this.show_time = jceInputStream.read(this.show_time, 2, false);
        this.title = jceInputStream.readString(3, false);
        this.word = jceInputStream.readString(4, false);
        this.type = jceInputStream.read(this.type, 5, false);
        this.url = jceInputStream.readString(6, false);
        this.start_tm = jceInputStream.read(this.start_tm, 7, false);
        this.end_tm = jceInputStream.read(this.end_tm, 8, false);
        // The unchecked cast relies on cache_ext_param holding String keys and values, matching
        // what the sender wrote under tag 9.
        this.ext_param = (Map<String, String>) jceInputStream.read(cache_ext_param, 9, false);
    }
}
