/*
 * One past live-show entry, used as the element type of SGetHistoryProgramRsp.video_list. It moves
 * eleven fields over JCE tags 0 to 10: six strings, written only when non-null, and five longs,
 * always written. writeTo and readFrom must agree on every tag, and a new field needs a new unused
 * tag on both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 真人秀:历史节目
 */
public final class SHistoryProgram extends JceStruct {
    public String vid = "";             // 节目vid
    public String url = "";             // 节目图片地址
    public String title = "";         // 节目的名字
    public String appid = "";
    public long anchor_id = 0;         // 主播id
    public long start_tm = 0;          // 节目直播开始时间
    public long play_num = 0;           // 播放数量
    public long video_long = 0;         // 节目时长 秒
    public String anchor_name = "";      // 主播名字
    public String anchor_face_url = "";// 主播头像url
    public long alias_id = 0;


    public SHistoryProgram() {
    }

    /**
     * Stores each argument as given, including nulls, which writeTo then skips.
     */
    public SHistoryProgram(String vid, String url, String title, String appid, long anchor_id, long start_tm, long play_num, long video_long, String anchor_name, String anchor_face_url, long alias_id) {
        this.vid = vid;
        this.url = url;
        this.title = title;
        this.appid = appid;
        this.anchor_id = anchor_id;
        this.start_tm = start_tm;
        this.play_num = play_num;
        this.video_long = video_long;
        this.anchor_name = anchor_name;
        this.anchor_face_url = anchor_face_url;
        this.alias_id = alias_id;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Strings go out only when set, so a null vid, url, title or appid leaves a gap in the tag
        // sequence; readers accept this because every tag is read as optional.
        if (null != vid) {
            jos.write(vid, 0);
        }
        if (null != url) {
            jos.write(url, 1);
        }
        if (null != title) {
            jos.write(title, 2);
        }
        if (null != appid) {
            jos.write(appid, 3);
        }
        // The longs are primitives and cannot be null, so they are written without a check, and a
        // 0 is sent as a real value.
        jos.write(anchor_id, 4);
        jos.write(start_tm, 5);
        jos.write(play_num, 6);
        jos.write(video_long, 7);
        if (null != anchor_name) {
            jos.write(anchor_name, 8);
        }
        if (null != anchor_face_url) {
            jos.write(anchor_face_url, 9);
        }
        jos.write(alias_id, 10);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // Each string is read by readString without a default, unlike the longs, which fall back
        // to their current values when a tag is missing.
        this.vid = jis.readString(0, false);
        this.url = jis.readString(1, false);
        this.title = jis.readString(2, false);
        this.appid = jis.readString(3, false);
        this.anchor_id = jis.read(anchor_id, 4, false);
        this.start_tm = jis.read(start_tm, 5, false);
        this.play_num = jis.read(play_num, 6, false);
        this.video_long = jis.read(video_long, 7, false);
        this.anchor_name = jis.readString(8, false);
        this.anchor_face_url = jis.readString(9, false);
        this.alias_id = jis.read(alias_id, 10, false);
    }


}
