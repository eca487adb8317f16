/*
 * Holds one live video's metadata and its list of stream entries for JCE transport, using tags 0
 * to 13 in declaration order. writeTo emits the seven strings and stream_infos only when they are
 * non-null, but always emits the numeric fields. readFrom mirrors the same tag numbers, so both
 * methods must stay aligned with the field list. The static list template, which holds one
 * SStreamInfo, tells the reader the element type for tag 10.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

/**
 * 直播视频信息
 */
public final class SLiveVideoBaseInfo extends JceStruct {

    /**
     * Filled with a single placeholder SStreamInfo in the static block below; JCE list reading
     * takes the element type from that first entry, so the list needs that one element.
     */
    static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList<SStreamInfo>();
    static int cache_level_type = 0;


    /**
     * pid
     */
    public String pid = "";

    /**
     * 频道号
     */
    public String channel_id = "";


    /**
     * 跳转的链接
     */
    public String url = "";
    //cover_url_1_1是做成了常来列表上面的封面
    public String cover_url_1_1 = "";
    /**
     * 描述
     */
    public String title = "";
    /**
     * 游戏id
     */
    public String appid = "";
    /**
     * 游戏名称
     */
    public String appname = "";
    /**
     * 主播id
     */
    public long anchor_id = 0L;
    /**
     * 开播时间
     */
    public long start_tm = 0L;
    /**
     * 结束时间
     */
    public long end_tm = 0L;
    /**
     * 码流信息
     */
    public ArrayList<SStreamInfo> stream_infos = null;
    /**
     * 直播等级信息
     */
    public int level_type = 0;
    /**
     * online and provider are always serialized, even at 0, as tags 12 and 13 after level_type.
     */
    public long online = 0L;
    public int provider = 0;

    static {
        SStreamInfo tmpStreamInfo = new SStreamInfo();
        cache_stream_infos.add(tmpStreamInfo);
    }

    public SLiveVideoBaseInfo() {
    }

    /**
     * Stores the passed list reference directly, so later changes to the caller's list show up in
     * what writeTo sends.
     */
    public SLiveVideoBaseInfo(String pid, String channel_id, String url, String cover_url_1_1, String title, String appid, String appname, long anchor_id, long start_tm, long end_tm, ArrayList<SStreamInfo> stream_infos, int level_type, long online, int provider) {
        this.pid = pid;
        this.channel_id = channel_id;
        this.url = url;
        this.cover_url_1_1 = cover_url_1_1;
        this.title = title;
        this.appid = appid;
        this.appname = appname;
        this.anchor_id = anchor_id;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.stream_infos = stream_infos;
        this.level_type = level_type;
        this.online = online;
        this.provider = provider;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (pid != null) {
            _os.write(pid, 0);
        }
        if (channel_id != null) {
            _os.write(channel_id, 1);
        }
        if (url != null) {
            _os.write(url, 2);
        }
        if (cover_url_1_1 != null) {
            _os.write(cover_url_1_1, 3);
        }
        if (title != null) {
            _os.write(title, 4);
        }
        if (appid != null) {
            _os.write(appid, 5);
        }
        if (appname != null) {
            _os.write(appname, 6);
        }
        _os.write(anchor_id, 7);
        _os.write(start_tm, 8);
        _os.write(end_tm, 9);
        // A null list leaves tag 10 out entirely, while an empty list is still written with zero
        // elements.
        if (stream_infos != null) {
            _os.write(stream_infos, 10);
        }
        _os.write(level_type, 11);
        _os.write(online, 12);
        _os.write(provider, 13);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        pid = _is.readString(0, false);
        channel_id = _is.readString(1, false);
        url = _is.readString(2, false);
        cover_url_1_1 = _is.readString(3, false);
        title = _is.readString(4, false);
        appid = _is.readString(5, false);
        appname = _is.readString(6, false);
        anchor_id = _is.read(anchor_id, 7, false);
        start_tm = _is.read(start_tm, 8, false);
        end_tm = _is.read(end_tm, 9, false);
        // The unchecked cast relies on the template's element type, and the list read from the
        // stream replaces whatever stream_infos held before.
        stream_infos = (ArrayList<SStreamInfo>) _is.read(cache_stream_infos, 10, false);
        level_type = _is.read(level_type, 11, false);
        online = _is.read(online, 12, false);
        provider = _is.read(provider, 13, false);
    }
}
