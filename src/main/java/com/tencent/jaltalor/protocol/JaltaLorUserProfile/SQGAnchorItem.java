/*
 * JCE struct describing one anchor entry with eighteen fields on tags 0 to 17: a uid, profile
 * strings, counters, timestamps, channel and app identifiers, a follow flag and a nested video
 * attribute struct. writeTo emits the tags in ascending order and skips any null string or a null
 * v_attr. readFrom reads the same tags back in the same order. Primitive fields are always
 * written, and on read each one keeps its current value when its tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;

public final class SQGAnchorItem extends JceStruct {
    /**
     * Static template shared by all instances and passed to the reader for tag 17, so that it can
     * build the right struct type.
     */
    static SVideoAttribute cache_v_attr = new SVideoAttribute();
    public String appid = "";
    public String channel_id = "";
    public long face_update_ts = 0;
    public String face_url = "";
    public long fans_count = 0;
    public long follow_count = 0;
    public String game_name = "";
    public int is_attention = 0;
    public int live_count = 0;
    public String live_title = "";
    public int max_face_size = 0;
    public String nick_name = "";
    public String str_pid = "";
    public long start_tm = 0;
    public int status = 0;
    public long uid = 0;
    public int video_count = 0;
    /**
     * This field is left null by default, so tag 17 is omitted unless a value is set.
     */
    public SVideoAttribute v_attr = null;

    public SQGAnchorItem() {
    }

    /**
     * The arguments are listed in tag order from 0 to 17, which differs from the order of the
     * field declarations, so positional calls must follow this signature rather than the field
     * list.
     */
    public SQGAnchorItem(long uid, String nick_name, String face_url, int max_face_size, long face_update_ts, int status, String live_title, long fans_count, int video_count, int live_count, long start_tm, String channel_id, String str_pid, String appid, String game_name, int is_attention, long follow_count, SVideoAttribute v_attr) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
        this.face_update_ts = face_update_ts;
        this.status = status;
        this.live_title = live_title;
        this.fans_count = fans_count;
        this.video_count = video_count;
        this.live_count = live_count;
        this.start_tm = start_tm;
        this.channel_id = channel_id;
        this.str_pid = str_pid;
        this.appid = appid;
        this.game_name = game_name;
        this.is_attention = is_attention;
        this.follow_count = follow_count;
        this.v_attr = v_attr;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The uid at tag 0 is always written. Any change to a tag number here must be mirrored in
        // readFrom, or values will decode into the wrong fields.
        jceOutputStream.write(this.uid, 0);
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 1);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 2);
        }
        jceOutputStream.write(this.max_face_size, 3);
        jceOutputStream.write(this.face_update_ts, 4);
        // status and the counters that follow are primitives, so zeros are written rather than
        // skipped.
        jceOutputStream.write(this.status, 5);
        if (this.live_title != null) {
            jceOutputStream.write(this.live_title, 6);
        }
        jceOutputStream.write(this.fans_count, 7);
        jceOutputStream.write(this.video_count, 8);
        jceOutputStream.write(this.live_count, 9);
        jceOutputStream.write(this.start_tm, 10);
        if (this.channel_id != null) {
            jceOutputStream.write(this.channel_id, 11);
        }
        if (this.str_pid != null) {
            jceOutputStream.write(this.str_pid, 12);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 13);
        }
        if (this.game_name != null) {
            jceOutputStream.write(this.game_name, 14);
        }
        jceOutputStream.write(this.is_attention, 15);
        jceOutputStream.write(this.follow_count, 16);
        // v_attr is the only nested struct, and like the strings it is dropped when it is null.
        if (this.v_attr != null) {
            jceOutputStream.write(this.v_attr, 17);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        // Strings are read without a fallback value, unlike the numeric tags, which pass their
        // current value.
        this.nick_name = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.max_face_size = jceInputStream.read(this.max_face_size, 3, false);
        this.face_update_ts = jceInputStream.read(this.face_update_ts, 4, false);
        this.status = jceInputStream.read(this.status, 5, false);
        this.live_title = jceInputStream.readString(6, false);
        this.fans_count = jceInputStream.read(this.fans_count, 7, false);
        this.video_count = jceInputStream.read(this.video_count, 8, false);
        this.live_count = jceInputStream.read(this.live_count, 9, false);
        this.start_tm = jceInputStream.read(this.start_tm, 10, false);
        this.channel_id = jceInputStream.readString(11, false);
        this.str_pid = jceInputStream.readString(12, false);
        this.appid = jceInputStream.readString(13, false);
        this.game_name = jceInputStream.readString(14, false);
        this.is_attention = jceInputStream.read(this.is_attention, 15, false);
        this.follow_count = jceInputStream.read(this.follow_count, 16, false);
        // Tag 17 is decoded through the shared cache template rather than through this object's
        // own v_attr.
        this.v_attr = (SVideoAttribute) jceInputStream.read(cache_v_attr, 17, false);
    }
}
