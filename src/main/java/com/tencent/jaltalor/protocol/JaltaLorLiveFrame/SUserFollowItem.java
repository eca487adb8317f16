/*
 * Describes one followed user: id, nick name, face URL, a live flag, a video id and three nested
 * structs (SVideoAttribute, SVideoItem and SAlgoRecommReportInfo, the last from another package),
 * under JCE tags 0 to 7. Nested structs are decoded through static sample instances, and any null
 * object or string drops its tag on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SUserFollowItem extends JceStruct {
    /**
     * Sample instances passed to the reader for tags 4 and 6; they are static, so every object
     * shares them.
     */
    static SVideoAttribute cache_v_attr = new SVideoAttribute();
    static SVideoItem cache_video_info = new SVideoItem();
    public long uid = 0;
    public String nick_name = "";
    public String face_url = "";
    public int is_live = 0;
    public SVideoAttribute v_attr = null;
    public String vid = "";
    public SVideoItem video_info = null;
    /**
     * Sample for tag 7, declared after the instance fields but used the same way as the two
     * samples above.
     */
    static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();
    public SAlgoRecommReportInfo report_info = null;

    public SUserFollowItem() {
    }

    public SUserFollowItem(long uid, String nick_name, String face_url, int is_live, SVideoAttribute v_attr, String vid, SVideoItem video_info, SAlgoRecommReportInfo report_info) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.is_live = is_live;
        this.v_attr = v_attr;
        this.vid = vid;
        this.video_info = video_info;
        this.report_info = report_info;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // uid and is_live are written even when 0; every other field is written only when
        // non-null.
        jceOutputStream.write(this.uid, 0);
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 1);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 2);
        }
        jceOutputStream.write(this.is_live, 3);
        if (this.v_attr != null) {
            jceOutputStream.write(this.v_attr, 4);
        }
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 5);
        }
        if (this.video_info != null) {
            jceOutputStream.write(this.video_info, 6);
        }
        if (this.report_info != null) {
            jceOutputStream.write(this.report_info, 7);
        }
    }

    /**
     * Reads follow the tag order 0 to 7 used in writeTo; uid and is_live pass their current values
     * as defaults, so they are kept when their tags are missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.nick_name = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.is_live = jceInputStream.read(this.is_live, 3, false);
        this.v_attr = (SVideoAttribute) jceInputStream.read(cache_v_attr, 4, false);
        this.vid = jceInputStream.readString(5, false);
        this.video_info = (SVideoItem) jceInputStream.read(cache_video_info, 6, false);
        this.report_info = (SAlgoRecommReportInfo) jceInputStream.read(cache_report_info, 7, false);
    }
}
