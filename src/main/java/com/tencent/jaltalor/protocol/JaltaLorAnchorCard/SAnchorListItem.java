/*
 * One entry in a list of anchor live sessions, serialized as a JCE struct under tags 0 through 12.
 * It holds the anchor id, the app and channel strings, the room url, a video type, a title, start
 * and end times, a pid and the online count. writeTo and readFrom pair each field with the same
 * tag, and both follow tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播直播信息列表item
 */
public final class SAnchorListItem extends JceStruct {
    /**
     * 主播qq号
     */
    public long anchor_id = 0;
    /**
     * appid
     */
    public String appid = "";
    /**
     * 用户名
     */
    public String appname = "";
    /**
     * 对应用户频道号
     */
    public String channel_id = "";
    /**
     * 房间地址
     */
    public String url = "";
    /**
     * 虚拟id
     */
    public String vid = "";
    /**
     * 直播类型
     */
    public int video_type = 0;
    public String tag = "";
    /**
     * 直播标题
     */
    public String title = "";
    /**
     * 开始时间
     */
    public long start_tm = 0;
    /**
     * 结束时间
     */
    public long end_tm = 0;
    /**
     * pid goes out under tag 11, between end_tm at tag 10 and online_count at tag 12.
     */
    public String pid = "";
    /**
     * 在线人数
     */
    public long online_count = 0;

    public SAnchorListItem() {
    }

    /**
     * Stores each argument without checks; null strings are allowed and only affect which tags
     * writeTo emits.
     */
    public SAnchorListItem(long anchor_id, String appid, String appname, String channel_id, String url, String vid, int video_type, String tag, String title, long start_tm, long end_tm, String pid, long online_count) {
        this.anchor_id = anchor_id;
        this.appid = appid;
        this.appname = appname;
        this.channel_id = channel_id;
        this.url = url;
        this.vid = vid;
        this.video_type = video_type;
        this.tag = tag;
        this.title = title;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.pid = pid;
        this.online_count = online_count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // anchor_id, video_type, start_tm, end_tm and online_count are always written. Each string
        // field is written only when non-null, so a null url, for instance, leaves tag 4 out while
        // tags 3 and 5 still appear.
        _os.write(anchor_id, 0);
        if (null != appid) {
            _os.write(appid, 1);
        }
        if (null != appname) {
            _os.write(appname, 2);
        }
        if (null != channel_id) {
            _os.write(channel_id, 3);
        }
        if (null != url) {
            _os.write(url, 4);
        }
        if (null != vid) {
            _os.write(vid, 5);
        }
        _os.write(video_type, 6);
        if (null != tag) {
            _os.write(tag, 7);
        }
        if (null != title) {
            _os.write(title, 8);
        }
        _os.write(start_tm, 9);
        _os.write(end_tm, 10);
        if (null != pid) {
            _os.write(pid, 11);
        }
        _os.write(online_count, 12);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The numeric reads fall back to the field's current value when their tag is missing. The
        // string reads use readString, which has no default argument.
        this.anchor_id = _is.read(anchor_id, 0, false);
        this.appid = _is.readString(1, false);
        this.appname = _is.readString(2, false);
        this.channel_id = _is.readString(3, false);
        this.url = _is.readString(4, false);
        this.vid = _is.readString(5, false);
        this.video_type = _is.read(video_type, 6, false);
        this.tag = _is.readString(7, false);
        this.title = _is.readString(8, false);
        this.start_tm = _is.read(start_tm, 9, false);
        this.end_tm = _is.read(end_tm, 10, false);
        this.pid = _is.readString(11, false);
        this.online_count = _is.read(online_count, 12, false);
    }
}
