/*
 * Per-level settings of a medal, encoded at tags 0 to 13. They hold a level number, the
 * obtain_cond and achieve_val ints, and eleven strings covering name, text, image and jump URLs,
 * the unlock fields, obtaining_url and video_mid. writeTo always emits the three ints and skips
 * each string that is null. readFrom reads all fourteen tags in ascending order. Instances appear
 * as the values of SMedalConfBase.mlevel.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMedalConfLevelItem extends JceStruct {
    public int level = 0;
    /**
     * Every string field starts as the empty string, so a freshly built instance writes all eleven
     * string tags. Only fields set to null, through the constructor or directly, are dropped.
     */
    public String name = "";
    public String text = "";
    public String big_url = "";
    public String small_url = "";
    public int obtain_cond = 0;
    public int achieve_val = 0;
    public String jump_url = "";
    public String unlock_url = "";
    public String unlock_text = "";
    public String unlock_button = "";
    public String unlock_jump = "";
    public String obtaining_url = "";
    public String video_mid = "";

    public SMedalConfLevelItem() {
    }

    /**
     * The constructor stores each argument as given, including null strings, which writeTo then
     * leaves out of the stream.
     */
    public SMedalConfLevelItem(int level, String name, String text, String big_url, String small_url,
                               int obtain_cond, int achieve_val, String jump_url, String unlock_url, String unlock_text,
                               String unlock_button, String unlock_jump, String obtaining_url, String video_mid) {
        this.level = level;
        this.name = name;
        this.text = text;
        this.big_url = big_url;
        this.small_url = small_url;
        this.obtain_cond = obtain_cond;
        this.achieve_val = achieve_val;
        this.jump_url = jump_url;
        this.unlock_url = unlock_url;
        this.unlock_text = unlock_text;
        this.unlock_button = unlock_button;
        this.unlock_jump = unlock_jump;
        this.obtaining_url = obtaining_url;
        this.video_mid = video_mid;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.level, 0);
        if (null != this.name) {
            stream.write(this.name, 1);
        }

        if (null != this.text) {
            stream.write(this.text, 2);
        }

        if (null != this.big_url) {
            stream.write(this.big_url, 3);
        }

        if (null != this.small_url) {
            stream.write(this.small_url, 4);
        }

        // obtain_cond and achieve_val sit between the string groups at tags 5 and 6. They are
        // written unconditionally, so every numeric tag is present in the output.
        stream.write(this.obtain_cond, 5);
        stream.write(this.achieve_val, 6);
        if (null != this.jump_url) {
            stream.write(this.jump_url, 7);
        }

        if (null != this.unlock_url) {
            stream.write(this.unlock_url, 8);
        }

        if (null != this.unlock_text) {
            stream.write(this.unlock_text, 9);
        }

        if (null != this.unlock_button) {
            stream.write(this.unlock_button, 10);
        }

        if (null != this.unlock_jump) {
            stream.write(this.unlock_jump, 11);
        }

        if (null != this.obtaining_url) {
            stream.write(this.obtaining_url, 12);
        }

        if (null != this.video_mid) {
            stream.write(this.video_mid, 13);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.level = stream.read(this.level, 0, false);
        // Each string read passes no default, so for tags 1 to 4 and 7 to 13 the field is assigned
        // readString's result whether or not the tag is present.
        this.name = stream.readString(1, false);
        this.text = stream.readString(2, false);
        this.big_url = stream.readString(3, false);
        this.small_url = stream.readString(4, false);
        this.obtain_cond = stream.read(this.obtain_cond, 5, false);
        this.achieve_val = stream.read(this.achieve_val, 6, false);
        this.jump_url = stream.readString(7, false);
        this.unlock_url = stream.readString(8, false);
        this.unlock_text = stream.readString(9, false);
        this.unlock_button = stream.readString(10, false);
        this.unlock_jump = stream.readString(11, false);
        this.obtaining_url = stream.readString(12, false);
        this.video_mid = stream.readString(13, false);
    }

}
