/*
 * Packs thirteen fields describing a video made from a live session into a JCE struct, tags 0
 * through 12. Tags follow the constructor's parameter order, from pid first to play_count_base
 * last, and both writeTo and readFrom walk them in that order. Each of the eight String fields is
 * written only when non-null, while the five numeric fields are written on each call. On read
 * every tag is optional, and missing numeric tags keep the instance's current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLive2VideoReq extends JceStruct {
    public String appid = "";
    public long anchor_id = 0;
    public String channel_id = "";
    public long create_time = 0;
    public String describe = "";
    public int duration = 0;
    public long end_tm = 0;
    public String img_url = "";
    public int play_count_base = 0;
    public String pid = "";
    public String tag = "";
    public String title = "";
    public String vid = "";

    public SLive2VideoReq() {
    }

    /**
     * Arguments come in tag order, not declaration order; for example end_tm, the fourth argument,
     * is tag 3, and appid, the sixth, is tag 5.
     */
    public SLive2VideoReq(String pid, String vid, String channel_id, long end_tm, long anchor_id, String appid, String title, String describe, String img_url, String tag, int duration, long create_time, int play_count_base) {
        this.pid = pid;
        this.vid = vid;
        this.channel_id = channel_id;
        this.end_tm = end_tm;
        this.anchor_id = anchor_id;
        this.appid = appid;
        this.title = title;
        this.describe = describe;
        this.img_url = img_url;
        this.tag = tag;
        this.duration = duration;
        this.create_time = create_time;
        this.play_count_base = play_count_base;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 0);
        }
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 1);
        }
        if (this.channel_id != null) {
            jceOutputStream.write(this.channel_id, 2);
        }
        // end_tm and anchor_id sit between the string tags at 3 and 4, so any reordering here has
        // to be matched in readFrom.
        jceOutputStream.write(this.end_tm, 3);
        jceOutputStream.write(this.anchor_id, 4);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 5);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 6);
        }
        if (this.describe != null) {
            jceOutputStream.write(this.describe, 7);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 8);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 9);
        }
        jceOutputStream.write(this.duration, 10);
        jceOutputStream.write(this.create_time, 11);
        jceOutputStream.write(this.play_count_base, 12);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads in ascending tag order, mirroring writeTo; a string tag that writeTo skipped
        // because the field was null is read as optional.
        this.pid = jceInputStream.readString(0, false);
        this.vid = jceInputStream.readString(1, false);
        this.channel_id = jceInputStream.readString(2, false);
        this.end_tm = jceInputStream.read(this.end_tm, 3, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 4, false);
        this.appid = jceInputStream.readString(5, false);
        this.title = jceInputStream.readString(6, false);
        this.describe = jceInputStream.readString(7, false);
        this.img_url = jceInputStream.readString(8, false);
        this.tag = jceInputStream.readString(9, false);
        this.duration = jceInputStream.read(this.duration, 10, false);
        this.create_time = jceInputStream.read(this.create_time, 11, false);
        this.play_count_base = jceInputStream.read(this.play_count_base, 12, false);
    }
}
