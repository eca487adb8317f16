/*
 * Holds the state of one followed item as a JCE struct. It contains a nested live-data struct at
 * tag 0, long timestamps, int status and counters, and id and cover strings. Tags run from 0 to 9
 * and then 11 to 12. Tag 10 is used on neither side, and writeTo and readFrom must keep the same
 * numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

public final class SQGUserFollowMtItem extends com.qq.taf.jce.JceStruct {

    public SQGUserFollowMtItem() {
    }

    /**
     * Assigns all twelve fields directly; no value is checked or adjusted.
     */
    public SQGUserFollowMtItem(SGameLiveDataItem live_info, long last_play_time, long new_dynamic_time, int status, long follow_ts, long face_update_ts, int max_face_size, int video_count, String channel_id, String str_pid, String cover_1_1, String cover_16_9) {
        this.live_info = live_info;
        this.last_play_time = last_play_time;
        this.new_dynamic_time = new_dynamic_time;
        this.status = status;
        this.follow_ts = follow_ts;
        this.face_update_ts = face_update_ts;
        this.max_face_size = max_face_size;
        this.video_count = video_count;
        this.channel_id = channel_id;
        this.str_pid = str_pid;
        this.cover_1_1 = cover_1_1;
        this.cover_16_9 = cover_16_9;
    }
    public SGameLiveDataItem live_info = null;
    public long last_play_time = 0;
    public long new_dynamic_time = 0;
    public int status = 0;
    public long follow_ts = 0;
    public long face_update_ts = 0;
    public int max_face_size = 0;
    public int video_count = 0;
    public String channel_id = "";
    public String str_pid = "";
    public String cover_1_1 = "";
    public String cover_16_9 = "";

    /**
     * Only live_info and the four strings can be left out, and only when they are null. The seven
     * numeric fields are always written, so a fresh instance still emits tags 1 to 7 as zeros.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.live_info) {
            _os.write(this.live_info, 0);
        }
        _os.write(this.last_play_time, 1);
        _os.write(this.new_dynamic_time, 2);
        _os.write(this.status, 3);
        _os.write(this.follow_ts, 4);
        _os.write(this.face_update_ts, 5);
        _os.write(this.max_face_size, 6);
        _os.write(this.video_count, 7);
        if (null != this.channel_id) {
            _os.write(this.channel_id, 8);
        }
        if (null != this.str_pid) {
            _os.write(this.str_pid, 9);
        }
        // The tag jumps from 9 to 11 here, and readFrom also uses 11 and 12 for the covers, so a
        // renumbering must change both methods together.
        if (null != this.cover_1_1) {
            _os.write(this.cover_1_1, 11);
        }
        if (null != this.cover_16_9) {
            _os.write(this.cover_16_9, 12);
        }
    }

    /**
     * This template tells JceInputStream.read which struct type to decode for tag 0; being static,
     * it is shared by all instances.
     */
    static SGameLiveDataItem cache_live_info = new SGameLiveDataItem();

    /**
     * Reads tags in ascending order to match writeTo, including the gap at 10. Long and int reads
     * keep the current field value when their tag is missing.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.live_info = (SGameLiveDataItem) _is.read(cache_live_info, 0, false);
        this.last_play_time = _is.read(this.last_play_time, 1, false);
        this.new_dynamic_time = _is.read(this.new_dynamic_time, 2, false);
        this.status = _is.read(this.status, 3, false);
        this.follow_ts = _is.read(this.follow_ts, 4, false);
        this.face_update_ts = _is.read(this.face_update_ts, 5, false);
        this.max_face_size = _is.read(this.max_face_size, 6, false);
        this.video_count = _is.read(this.video_count, 7, false);
        this.channel_id = _is.readString(8, false);
        this.str_pid = _is.readString(9, false);
        this.cover_1_1 = _is.readString(11, false);
        this.cover_16_9 = _is.readString(12, false);
    }

}
