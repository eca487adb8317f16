/*
 * Profile and live status of one anchor, serialized as a JCE struct with fifteen fields under tags
 * 0 through 14. writeTo emits the fields in tag order and readFrom reads them back by the same
 * tags, so a tag number must never change on one side only. Instances are the values of the map in
 * SBatchGetAnchorInfoRsp, where a default instance also serves as the template for decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播资料和直播信息
 */
public final class SAnchorInfo extends JceStruct {
    /**
     * 昵称
     */
    public String nick_name = "";
    /**
     * 头像
     */
    public String face_url = "";
    /**
     * 最大头像
     */
    public int max_face_size = 0;
    /**
     * 头像更新时间
     */
    public long face_update_ts = 0;
    /**
     * 是否直播中
     */
    public int is_live = 0;
    /**
     * 直播标题
     */
    public String live_title = "";
    /**
     * 粉丝个数
     */
    public long fans_count = 0;
    /**
     * 视频个数
     */
    public int video_count = 0;
    /**
     * 性别
     */
    public int sex = 0;
    /**
     * 直播地址
     */
    public String live_addr = "";
    /**
     * 频道号
     */
    public String channel_id = "";
    /**
     * 海报
     */
    public String poster_url = "";
    /**
     * 关注数
     */
    public long follow_count = 0;
    /**
     * 直播总数
     */
    public long live_count = 0;
    /**
     * 是否关注
     */
    public int is_attention = 0;

    public SAnchorInfo() {
    }

    /**
     * Assigns every field as given, nulls included; a null string is later left out of the output
     * by writeTo rather than written.
     */
    public SAnchorInfo(String nick_name, String face_url, int max_face_size, long face_update_ts, int is_live, String live_title, long fans_count, int video_count, int sex, String live_addr, String channel_id, String poster_url, long follow_count, long live_count, int is_attention) {
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
        this.face_update_ts = face_update_ts;
        this.is_live = is_live;
        this.live_title = live_title;
        this.fans_count = fans_count;
        this.video_count = video_count;
        this.sex = sex;
        this.live_addr = live_addr;
        this.channel_id = channel_id;
        this.poster_url = poster_url;
        this.follow_count = follow_count;
        this.live_count = live_count;
        this.is_attention = is_attention;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // String fields are written only when non-null, so a null drops its tag. For example, a
        // null live_title yields tags 0 to 4 and 6 to 14, with tag 5 absent. Numeric fields are
        // always written.
        if (null != nick_name) {
            _os.write(nick_name, 0);
        }
        if (null != face_url) {
            _os.write(face_url, 1);
        }
        _os.write(max_face_size, 2);
        _os.write(face_update_ts, 3);
        _os.write(is_live, 4);
        if (null != live_title) {
            _os.write(live_title, 5);
        }
        _os.write(fans_count, 6);
        _os.write(video_count, 7);
        _os.write(sex, 8);
        if (null != live_addr) {
            _os.write(live_addr, 9);
        }
        if (null != channel_id) {
            _os.write(channel_id, 10);
        }
        if (null != poster_url) {
            _os.write(poster_url, 11);
        }
        _os.write(follow_count, 12);
        _os.write(live_count, 13);
        _os.write(is_attention, 14);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString takes no default argument, so unlike the numeric reads, an absent string tag
        // does not fall back to the field's current value.
        this.nick_name = _is.readString(0, false);
        this.face_url = _is.readString(1, false);
        // Numeric reads pass the current value as their fallback, so an absent tag keeps 0 on a
        // freshly built object.
        this.max_face_size = _is.read(max_face_size, 2, false);
        this.face_update_ts = _is.read(face_update_ts, 3, false);
        this.is_live = _is.read(is_live, 4, false);
        this.live_title = _is.readString(5, false);
        this.fans_count = _is.read(fans_count, 6, false);
        this.video_count = _is.read(video_count, 7, false);
        this.sex = _is.read(sex, 8, false);
        this.live_addr = _is.readString(9, false);
        this.channel_id = _is.readString(10, false);
        this.poster_url = _is.readString(11, false);
        this.follow_count = _is.read(follow_count, 12, false);
        this.live_count = _is.read(live_count, 13, false);
        this.is_attention = _is.read(is_attention, 14, false);
    }
}
