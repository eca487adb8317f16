/*
 * Summary of one medal, encoded at tags 0 to 12. It holds medal_id, class_type, list_priority,
 * wear_ts, small_url and big_url, achieve_val, active_ts, medal_name, level, red_point and
 * medal_text. Numeric fields are always written, and the four strings only when they are non-null.
 * readFrom reads the same tags in the same ascending order. SGetUserMedalSummaryListRsp decodes
 * its list of these through a one-element template of this class.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMedalSummaryInfo extends JceStruct {
    public int medal_id = 0;
    public int class_type = 0;
    public int list_priority = 0;
    public long wear_ts = 0L;
    public String small_url = "";
    public String big_url = "";
    /**
     * achieve_val is a long here, while SMedalConfLevelItem keeps its achieve_val as an int, so
     * copying this value into that field needs a narrowing cast.
     */
    public long achieve_val = 0L;
    public long active_ts = 0L;
    public String medal_name = "";
    public int level = 0;
    public int red_point = 0;
    public String medal_text = "";

    public SMedalSummaryInfo() {
    }

    public SMedalSummaryInfo(int medal_id, int class_type, int list_priority, long wear_ts, String small_url, String big_url, long achieve_val, long active_ts, String medal_name, int level, int red_point, String medal_text) {
        this.medal_id = medal_id;
        this.class_type = class_type;
        this.list_priority = list_priority;
        this.wear_ts = wear_ts;
        this.small_url = small_url;
        this.big_url = big_url;
        this.achieve_val = achieve_val;
        this.active_ts = active_ts;
        this.medal_name = medal_name;
        this.level = level;
        this.red_point = red_point;
        this.medal_text = medal_text;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.medal_id, 0);
        stream.write(this.class_type, 1);
        stream.write(this.list_priority, 2);
        stream.write(this.wear_ts, 3);
        // Only the string tags 4, 5, 8 and 11 can be missing from the output, so readers of this
        // record must allow for their absence.
        if (null != this.small_url) {
            stream.write(this.small_url, 4);
        }

        if (null != this.big_url) {
            stream.write(this.big_url, 5);
        }

        stream.write(this.achieve_val, 6);
        stream.write(this.active_ts, 7);
        if (null != this.medal_name) {
            stream.write(this.medal_name, 8);
        }

        stream.write(this.level, 9);
        stream.write(this.red_point, 10);
        if (null != this.medal_text) {
            stream.write(this.medal_text, 11);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.medal_id = stream.read(this.medal_id, 0, false);
        this.class_type = stream.read(this.class_type, 1, false);
        this.list_priority = stream.read(this.list_priority, 2, false);
        this.wear_ts = stream.read(this.wear_ts, 3, false);
        // readString has no fallback argument, so these four fields take its result directly. The
        // numeric fields, by contrast, keep their current value when a tag is absent.
        this.small_url = stream.readString(4, false);
        this.big_url = stream.readString(5, false);
        this.achieve_val = stream.read(this.achieve_val, 6, false);
        this.active_ts = stream.read(this.active_ts, 7, false);
        this.medal_name = stream.readString(8, false);
        this.level = stream.read(this.level, 9, false);
        this.red_point = stream.read(this.red_point, 10, false);
        this.medal_text = stream.readString(11, false);
    }

}
