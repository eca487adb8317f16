/*
 * Serializes a seventeen-field record as a JCE struct under tags 0 through 16, ending with a
 * nested SVideoAttribute at tag 16. writeTo emits every numeric field, and each string or the
 * nested struct only when non-null, and readFrom reads the same tags back in ascending order. The
 * nested attribute is decoded against the static cache_v_attr template, which is created once when
 * the class loads. Tag numbers, not declaration order, bind values to fields, so any change must
 * keep writeTo, readFrom and the peer in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;

public final class SQGUserFollowItem extends JceStruct {
    /**
     * This is the type template handed to the decoder for tag 16; one instance is shared by every
     * readFrom call on this class.
     */
    static SVideoAttribute cache_v_attr;
    public String appid;
    public String channel_id;
    public int fans_count;
    public String face_url;
    public long face_update_ts;
    public long follow_ts;
    public String game_name;
    public String live_title;
    public int live_count;
    public int max_face_size;
    public String nick_name;
    public String str_pid;
    public long start_tm;
    public int status;
    public long uid;
    public SVideoAttribute v_attr;
    public int video_count;

    static {
        cache_v_attr = new SVideoAttribute();
    }

    /**
     * v_attr starts as null, unlike the strings, which start empty, so a default item carries no
     * tag 16 when written.
     */
    public SQGUserFollowItem() {
        this.uid = 0;
        this.follow_ts = 0;
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
        this.face_update_ts = 0;
        this.status = 0;
        this.live_title = "";
        this.fans_count = 0;
        this.video_count = 0;
        this.live_count = 0;
        this.start_tm = 0;
        this.channel_id = "";
        this.str_pid = "";
        this.appid = "";
        this.game_name = "";
        this.v_attr = null;
    }

    /**
     * Each argument replaces its default as given; passing null for v_attr or any string makes
     * writeTo drop that tag.
     */
    public SQGUserFollowItem(long uid, long follow_ts, String nick_name, String face_url, int max_face_size, long face_update_ts, int status, String live_title, int fans_count, int video_count, int live_count, long start_tm, String channel_id, String str_pid, String appid, String game_name, SVideoAttribute v_attr) {
        this.uid = 0;
        this.follow_ts = 0;
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
        this.face_update_ts = 0;
        this.status = 0;
        this.live_title = "";
        this.fans_count = 0;
        this.video_count = 0;
        this.live_count = 0;
        this.start_tm = 0;
        this.channel_id = "";
        this.str_pid = "";
        this.appid = "";
        this.game_name = "";
        this.v_attr = null;
        this.uid = uid;
        this.follow_ts = follow_ts;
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
        this.v_attr = v_attr;
    }

    /**
     * Tags 0 to 11 cover uid, follow_ts, nick_name, face_url, max_face_size, face_update_ts,
     * status, live_title, fans_count, video_count, live_count and start_tm, in that order.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.follow_ts, 1);
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 2);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 3);
        }
        jceOutputStream.write(this.max_face_size, 4);
        jceOutputStream.write(this.face_update_ts, 5);
        jceOutputStream.write(this.status, 6);
        if (this.live_title != null) {
            jceOutputStream.write(this.live_title, 7);
        }
        jceOutputStream.write(this.fans_count, 8);
        jceOutputStream.write(this.video_count, 9);
        jceOutputStream.write(this.live_count, 10);
        jceOutputStream.write(this.start_tm, 11);
        // Tags 12 to 15 hold channel_id, str_pid, appid and game_name; each one is skipped when
        // null.
        if (this.channel_id != null) {
            jceOutputStream.write(this.channel_id, 12);
        }
        if (this.str_pid != null) {
            jceOutputStream.write(this.str_pid, 13);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 14);
        }
        if (this.game_name != null) {
            jceOutputStream.write(this.game_name, 15);
        }
        if (this.v_attr != null) {
            jceOutputStream.write(this.v_attr, 16);
        }
    }

    /**
     * Numeric reads pass the field's current value as the fallback, so reading into a reused item
     * leaves any number whose tag is absent at its earlier value rather than 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.follow_ts = jceInputStream.read(this.follow_ts, 1, false);
        this.nick_name = jceInputStream.readString(2, false);
        this.face_url = jceInputStream.readString(3, false);
        this.max_face_size = jceInputStream.read(this.max_face_size, 4, false);
        this.face_update_ts = jceInputStream.read(this.face_update_ts, 5, false);
        this.status = jceInputStream.read(this.status, 6, false);
        this.live_title = jceInputStream.readString(7, false);
        this.fans_count = jceInputStream.read(this.fans_count, 8, false);
        this.video_count = jceInputStream.read(this.video_count, 9, false);
        this.live_count = jceInputStream.read(this.live_count, 10, false);
        this.start_tm = jceInputStream.read(this.start_tm, 11, false);
        this.channel_id = jceInputStream.readString(12, false);
        this.str_pid = jceInputStream.readString(13, false);
        this.appid = jceInputStream.readString(14, false);
        this.game_name = jceInputStream.readString(15, false);
        // The cast is needed because the decoder returns the template's general struct type; tag
        // 16 is read as optional, matching writeTo skipping a null v_attr.
        this.v_attr = (SVideoAttribute) jceInputStream.read(cache_v_attr, 16, false);
    }
}
