/*
 * Holds one dual record as a JCE structure and converts it to and from the tagged JCE binary form.
 * writeTo emits each field under a fixed tag from 0 to 14, and readFrom reads the same tags back
 * in the same ascending order. The two static lists are shared by all instances and act only as
 * element-type templates for decoding the two list fields. Numeric fields always go on the wire,
 * while null strings and lists are left out, so the peer must use the same tag numbers for a round
 * trip to work.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbDual extends JceStruct
{
    /**
     * Single-element templates built once in the static block. The decoder uses their element type
     * (Integer for players, String for videos) to know what to build; the stored values are not
     * the result.
     */
    static ArrayList<Integer> cache_players;
    static ArrayList<String> cache_videos;
    
    static {
        (SCompeteQgcDbDual.cache_players = new ArrayList<Integer>()).add(0);
        (SCompeteQgcDbDual.cache_videos = new ArrayList<String>()).add("");
    }
    
    public String appid;
    public long anchor_id;
    public String background_pic;
    public ArrayList<String> videos;
    /**
     * Initialised here rather than in the constructors. A fresh object therefore starts at 0, and
     * readFrom uses that as the default for tag 0.
     */
    public int dual_id = 0;
    public String name;
    public int tournament_id;
    public long start_time;
    public long end_time;
    public ArrayList<Integer> players;
    public String vid;
    public String live_id;
    public int countdown_hours;
    public long show_tab;
    public String dual_desc;
    
    /**
     * Sets the values that readFrom keeps for absent numeric tags: strings are empty, lists are
     * null, show_tab is 3 and every other number is 0.
     */
    public SCompeteQgcDbDual() {
        this.start_time = 0L;
        this.end_time = 0L;
        this.players = null;
        this.vid = "";
        this.live_id = "";
        this.name = "";
        this.tournament_id = 0;
        this.countdown_hours = 0;
        this.background_pic = "";
        this.videos = null;
        this.appid = "";
        this.show_tab = 3L;
        this.anchor_id = 0L;
        this.dual_desc = "";
    }
    
    /**
     * Writes the defaults first and then overwrites every field with its argument, so the defaults
     * do not last. A null string or list argument is stored as given, and writeTo then omits that
     * tag.
     */
    public SCompeteQgcDbDual(final int dual_id, final long start_time, final long end_time, final ArrayList<Integer> players, final String vid, final String live_id, final String name, final int tournament_id, final int countdown_hours, final String background_pic, final ArrayList<String> videos, final String appid, final long show_tab, final long anchor_id, final String dual_desc) {
        this.start_time = 0L;
        this.end_time = 0L;
        this.players = null;
        this.vid = "";
        this.live_id = "";
        this.name = "";
        this.tournament_id = 0;
        this.countdown_hours = 0;
        this.background_pic = "";
        this.videos = null;
        this.appid = "";
        this.show_tab = 3L;
        this.anchor_id = 0L;
        this.dual_desc = "";
        this.dual_id = dual_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.players = players;
        this.vid = vid;
        this.live_id = live_id;
        this.name = name;
        this.tournament_id = tournament_id;
        this.countdown_hours = countdown_hours;
        this.background_pic = background_pic;
        this.videos = videos;
        this.appid = appid;
        this.show_tab = show_tab;
        this.anchor_id = anchor_id;
        this.dual_desc = dual_desc;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the default, so an absent tag
        // leaves the field unchanged. For example, a fresh object whose stream lacks tag 12 keeps
        // show_tab at 3.
        this.dual_id = jceInputStream.read(this.dual_id, 0, false);
        this.start_time = jceInputStream.read(this.start_time, 1, false);
        this.end_time = jceInputStream.read(this.end_time, 2, false);
        // Tag 3 is decoded using cache_players as the type template, and the cast relies on that
        // template's Integer elements.
        this.players = (ArrayList<Integer>)jceInputStream.read(SCompeteQgcDbDual.cache_players, 3, false);
        // String reads take no default. The field is replaced by whatever the stream returns for
        // tag 4, whatever it held before.
        this.vid = jceInputStream.readString(4, false);
        this.live_id = jceInputStream.readString(5, false);
        this.name = jceInputStream.readString(6, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 7, false);
        this.countdown_hours = jceInputStream.read(this.countdown_hours, 8, false);
        this.background_pic = jceInputStream.readString(9, false);
        this.videos = (ArrayList<String>)jceInputStream.read(SCompeteQgcDbDual.cache_videos, 10, false);
        this.appid = jceInputStream.readString(11, false);
        this.show_tab = jceInputStream.read(this.show_tab, 12, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 13, false);
        this.dual_desc = jceInputStream.readString(14, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Primitive fields are written unconditionally, so tags 0 to 2 are present even when their
        // value is 0.
        jceOutputStream.write(this.dual_id, 0);
        jceOutputStream.write(this.start_time, 1);
        jceOutputStream.write(this.end_time, 2);
        // Reference fields are written only when non-null. The resulting gap in the tags is
        // accepted by readFrom because every read there passes false for required.
        if (this.players != null) {
            jceOutputStream.write(this.players, 3);
        }
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 4);
        }
        if (this.live_id != null) {
            jceOutputStream.write(this.live_id, 5);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 6);
        }
        jceOutputStream.write(this.tournament_id, 7);
        jceOutputStream.write(this.countdown_hours, 8);
        if (this.background_pic != null) {
            jceOutputStream.write(this.background_pic, 9);
        }
        if (this.videos != null) {
            jceOutputStream.write(this.videos, 10);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 11);
        }
        // show_tab and anchor_id go out every time, so a receiver that decodes this message never
        // falls back to its own defaults for tags 12 and 13.
        jceOutputStream.write(this.show_tab, 12);
        jceOutputStream.write(this.anchor_id, 13);
        if (this.dual_desc != null) {
            jceOutputStream.write(this.dual_desc, 14);
        }
    }
}
