/*
 * Holds one race entry of seven strings and two ints, encoded under JCE tags 0 to 8 in declaration
 * order. writeTo and readFrom walk the tags in the same ascending order, null strings are skipped
 * on write, and every read is optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRaceDataItem extends JceStruct {
    public String appid = "";
    public String appname = "";
    public String title = "";
    public String sub_title = "";
    public String tag = "";
    public String url = "";
    public int type = 0;
    public String parameter = "";
    public int race_type =0;

    public SRaceDataItem() {
    }

    /**
     * Parameters appear in the same order as the tags 0 to 8, so each argument lands on the field
     * encoded at that position.
     */
    public SRaceDataItem(String appid, String appname, String title, String sub_title, String tag, String url,int type, String parameter,int race_type) {
        this.appid = appid;
        this.appname = appname;
        this.title = title;
        this.sub_title = sub_title;
        this.tag = tag;
        this.url = url;
        this.type = type;
        this.parameter = parameter;
        this.race_type = race_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.appname != null) {
            jceOutputStream.write(this.appname, 1);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 2);
        }
        if (this.sub_title != null) {
            jceOutputStream.write(this.sub_title, 3);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 4);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 5);
        }
        // type (tag 6) is written even when 0, unlike the strings around it, which drop their tag
        // when null.
        jceOutputStream.write(this.type, 6);
        if (this.parameter != null) {
            jceOutputStream.write(this.parameter, 7);
        }
        // race_type takes the last tag, 8; a new field would need tag 9 and a matching read at the
        // end of readFrom.
        jceOutputStream.write(this.race_type, 8);
    }

    /**
     * The two int reads pass their current values as defaults, so a message lacking tag 6 or 8
     * keeps the previous type or race_type rather than resetting it.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.appname = jceInputStream.readString(1, false);
        this.title = jceInputStream.readString(2, false);
        this.sub_title = jceInputStream.readString(3, false);
        this.tag = jceInputStream.readString(4, false);
        this.url = jceInputStream.readString(5, false);
        this.type = jceInputStream.read(this.type, 6, false);
        this.parameter = jceInputStream.readString(7, false);
        this.race_type = jceInputStream.read(this.race_type,8,false);
    }
}
