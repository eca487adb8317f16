/*
 * Carries one video entry's fields (titles, cover, anchor and counters) across the JCE wire
 * format. writeTo emits each field under a fixed numeric tag from 0 to 9, and readFrom reads it
 * back by the same tag. The two methods must therefore keep identical tag numbers for a value to
 * round-trip. Lists of these entries appear inside the dual-detail and radio responses, which
 * decode them from a shared prototype instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCDualVideo extends JceStruct {

    /**
     * Strings start as empty rather than null, so a freshly built instance writes every string
     * tag; a string set to null is left off the wire without error.
     */
    public String vid = "";

    public String name = "";

    public String length = "";

    public String cover_pic = "";

    public String sub_title = "";

    public int anchor_id = 0;

    public long view_num = 0;

    public String anchor_name = "";

    public String game_name = "";

    public int comment_num = 0;

    public SCompeteQGCDualVideo() {

    }

    /**
     * Arguments come in tag order, so the parameter list mirrors the order the fields appear on
     * the wire.
     */
    public SCompeteQGCDualVideo(String vid, String name, String length, String cover_pic, String sub_title, int anchor_id, long view_num, String anchor_name, String game_name, int comment_num) {
        this.vid = vid;
        this.name = name;
        this.length = length;
        this.cover_pic = cover_pic;
        this.sub_title = sub_title;
        this.anchor_id = anchor_id;
        this.view_num = view_num;
        this.anchor_name = anchor_name;
        this.game_name = game_name;
        this.comment_num = comment_num;
    }

    /**
     * Strings are written only when non-null, while anchor_id, view_num and comment_num are always
     * written. A reader may therefore find tags 0 to 4, 7 and 8 missing, but tags 5, 6 and 9 are
     * present in every encoded entry.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vid) {
            jceOutputStream.write(this.vid, 0);
        }
        if (null != this.name) {
            jceOutputStream.write(this.name, 1);
        }
        if (null != this.length) {
            jceOutputStream.write(this.length, 2);
        }
        if (null != this.cover_pic) {
            jceOutputStream.write(this.cover_pic, 3);
        }
        if (null != this.sub_title) {
            jceOutputStream.write(this.sub_title, 4);
        }
        jceOutputStream.write(this.anchor_id, 5);
        jceOutputStream.write(this.view_num, 6);
        if (null != this.anchor_name) {
            jceOutputStream.write(this.anchor_name, 7);
        }
        if (null != this.game_name) {
            jceOutputStream.write(this.game_name, 8);
        }
        jceOutputStream.write(this.comment_num, 9);
    }

    /**
     * Every tag is read as optional. An absent numeric tag leaves the value passed in, which is
     * the field's current value, while a missing string tag overwrites the field with whatever
     * readString returns for an absent tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
        this.length = jceInputStream.readString(2, false);
        this.cover_pic = jceInputStream.readString(3, false);
        this.sub_title = jceInputStream.readString(4, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 5, false);
        this.view_num = jceInputStream.read(this.view_num, 6, false);
        this.anchor_name = jceInputStream.readString(7, false);
        this.game_name = jceInputStream.readString(8, false);
        this.comment_num = jceInputStream.read(this.comment_num, 9, false);
    }

}
