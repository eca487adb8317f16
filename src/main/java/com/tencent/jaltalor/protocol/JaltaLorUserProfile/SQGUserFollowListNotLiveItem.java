/*
 * Holds one follow-list entry for an anchor who is not live, as a JCE struct over tags 0 to 13. It
 * carries identity fields, int timestamps and counts, and two optional video detail structs, each
 * paired with a boolean. writeTo writes the fields in tag order and leaves out null strings and
 * structs. readFrom reads them back in the same order, using static template instances for the
 * nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLivePrePlayInfo;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

public final class SQGUserFollowListNotLiveItem extends com.qq.taf.jce.JceStruct {

    public SQGUserFollowListNotLiveItem() {
    }

    /**
     * Stores all fourteen arguments as given; nothing ties has_live2vod_vod or has_upload_vod to
     * whether the matching detail object is non-null.
     */
    public SQGUserFollowListNotLiveItem(long anchor_id, String anchor_name, String anchor_face_url, int certified_status, int last_start_live_ts, int last_publish_feeds_ts, int next_live_ts, int fans_count, boolean has_live2vod_vod, SVodDetailItem live2vod_vod_info, boolean has_upload_vod, SVodDetailItem upload_vod_info, int recent_upload_vod_num, SLivePrePlayInfo preplay_info) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.anchor_face_url = anchor_face_url;
        this.certified_status = certified_status;
        this.last_start_live_ts = last_start_live_ts;
        this.last_publish_feeds_ts = last_publish_feeds_ts;
        this.next_live_ts = next_live_ts;
        this.fans_count = fans_count;
        this.has_live2vod_vod = has_live2vod_vod;
        this.live2vod_vod_info = live2vod_vod_info;
        this.has_upload_vod = has_upload_vod;
        this.upload_vod_info = upload_vod_info;
        this.recent_upload_vod_num = recent_upload_vod_num;
        this.preplay_info = preplay_info;
    }
    public long anchor_id = 0;
    public String anchor_name = "";
    public String anchor_face_url = "";
    public int certified_status = 0;
    /**
     * The timestamp and count fields are 32-bit ints, unlike the long anchor_id, so they cannot
     * hold values above Integer.MAX_VALUE.
     */
    public int last_start_live_ts = 0;
    public int last_publish_feeds_ts = 0;
    public int next_live_ts = 0;
    public int fans_count = 0;
    public boolean has_live2vod_vod = false;
    public SVodDetailItem live2vod_vod_info = null;
    public boolean has_upload_vod = false;
    public SVodDetailItem upload_vod_info = null;
    public int recent_upload_vod_num = 0;
    public SLivePrePlayInfo preplay_info = null;

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.anchor_name) {
            _os.write(this.anchor_name, 1);
        }
        if (null != this.anchor_face_url) {
            _os.write(this.anchor_face_url, 2);
        }
        _os.write(this.certified_status, 3);
        _os.write(this.last_start_live_ts, 4);
        _os.write(this.last_publish_feeds_ts, 5);
        _os.write(this.next_live_ts, 6);
        _os.write(this.fans_count, 7);
        // The boolean is always written, even when live2vod_vod_info is null and tag 9 is skipped,
        // so a stream can carry tag 8 as true with no tag 9 after it.
        _os.write(this.has_live2vod_vod, 8);
        if (null != this.live2vod_vod_info) {
            _os.write(this.live2vod_vod_info, 9);
        }
        _os.write(this.has_upload_vod, 10);
        if (null != this.upload_vod_info) {
            _os.write(this.upload_vod_info, 11);
        }
        _os.write(this.recent_upload_vod_num, 12);
        if (null != this.preplay_info) {
            _os.write(this.preplay_info, 13);
        }
    }

    /**
     * These are two distinct templates of the same type, one for tag 9 and one for tag 11, so each
     * nested read goes through its own object.
     */
    static SVodDetailItem cache_live2vod_vod_info = new SVodDetailItem();
    static SVodDetailItem cache_upload_vod_info = new SVodDetailItem();
    static SLivePrePlayInfo cache_preplay_info = new SLivePrePlayInfo();

    /**
     * Mirrors writeTo tag for tag. Numeric and boolean reads fall back to the current field value
     * when their tag is absent, so a fresh instance decodes a missing tag 8 as false and a missing
     * tag 7 as 0.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.anchor_name = _is.readString(1, false);
        this.anchor_face_url = _is.readString(2, false);
        this.certified_status = _is.read(this.certified_status, 3, false);
        this.last_start_live_ts = _is.read(this.last_start_live_ts, 4, false);
        this.last_publish_feeds_ts = _is.read(this.last_publish_feeds_ts, 5, false);
        this.next_live_ts = _is.read(this.next_live_ts, 6, false);
        this.fans_count = _is.read(this.fans_count, 7, false);
        this.has_live2vod_vod = _is.read(this.has_live2vod_vod, 8, false);
        this.live2vod_vod_info = (SVodDetailItem) _is.read(cache_live2vod_vod_info, 9, false);
        this.has_upload_vod = _is.read(this.has_upload_vod, 10, false);
        this.upload_vod_info = (SVodDetailItem) _is.read(cache_upload_vod_info, 11, false);
        this.recent_upload_vod_num = _is.read(this.recent_upload_vod_num, 12, false);
        this.preplay_info = (SLivePrePlayInfo) _is.read(cache_preplay_info, 13, false);
    }

}
