/*
 * Describes an anchor in search results as a Jce struct with fourteen fields under tags 0 to 13,
 * in declaration order. Strings and nested structs, namely the live info and two algorithm reports
 * from different packages, are written only when non-null, while every int and long is always
 * written. readFrom reads each tag as optional, so primitives fall back to their current values
 * and nested structs are decoded using the cached prototypes for their type.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SAnchorInfoItem
        extends JceStruct {
    static SAnchorLiveInfo cache_live_info;
    static SAlgoReportInfo cache_algo_info;
    static SAlgoRecommReportInfo cache_algo_report_info;
    public String anchor_name = "";
    public String anchor_face_url = "";
    public long anchor_id = 0L;
    public int is_live = 0;
    public SAnchorLiveInfo live_info = null;
    public int fans_count = 0;
    public int video_count = 0;
    public int has_followed = 0;
    public int certified_status = 0;
    public SAlgoReportInfo algo_info = null;
    public SAlgoRecommReportInfo algo_report_info = null;
    public int has_replay = 0;
    public String anchor_tag = "";
    public int is_white_anchor = 0;

    // Prototype instances that tell the Jce reader which types to decode.
    static {
        cache_live_info = new SAnchorLiveInfo();
        cache_algo_info = new SAlgoReportInfo();
        cache_algo_report_info = new SAlgoRecommReportInfo();
    }

    public SAnchorInfoItem() {
    }

    /**
     * Keeps references to the nested structs rather than copies, so changes made to liveInfo,
     * algoInfo or algoReportInfo after construction are encoded too.
     */
    public SAnchorInfoItem(String anchorName, String anchorFaceUrl, long anchorId, int isLive, SAnchorLiveInfo liveInfo, int fansCount, int videoCount, int hasFollowed, int certifiedStatus, SAlgoReportInfo algoInfo, SAlgoRecommReportInfo algoReportInfo, int hasReplay, String anchorTag, int isWhiteAnchor) {
        this.anchor_name = anchorName;
        this.anchor_face_url = anchorFaceUrl;
        this.anchor_id = anchorId;
        this.is_live = isLive;
        this.live_info = liveInfo;
        this.fans_count = fansCount;
        this.video_count = videoCount;
        this.has_followed = hasFollowed;
        this.certified_status = certifiedStatus;
        this.algo_info = algoInfo;
        this.algo_report_info = algoReportInfo;
        this.has_replay = hasReplay;
        this.anchor_tag = anchorTag;
        this.is_white_anchor = isWhiteAnchor;
    }

    /**
     * Tag numbers here and in readFrom must stay paired; changing only one side would put a value
     * into the wrong field or drop it on decode.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.anchor_name != null) {
            jceOutputStream.write(this.anchor_name, 0);
        }
        if (this.anchor_face_url != null) {
            jceOutputStream.write(this.anchor_face_url, 1);
        }
        // Primitives have no null state, so anchor_id and is_live are emitted even when they are
        // zero.
        jceOutputStream.write(this.anchor_id, 2);
        jceOutputStream.write(this.is_live, 3);
        if (this.live_info != null) {
            jceOutputStream.write(this.live_info, 4);
        }
        jceOutputStream.write(this.fans_count, 5);
        jceOutputStream.write(this.video_count, 6);
        jceOutputStream.write(this.has_followed, 7);
        jceOutputStream.write(this.certified_status, 8);
        // algo_info and algo_report_info use separate tags 9 and 10 and types from separate
        // packages, so a sender may include both, either or neither.
        if (this.algo_info != null) {
            jceOutputStream.write(this.algo_info, 9);
        }
        if (this.algo_report_info != null) {
            jceOutputStream.write(this.algo_report_info, 10);
        }
        jceOutputStream.write(this.has_replay, 11);
        if (this.anchor_tag != null) {
            jceOutputStream.write(this.anchor_tag, 12);
        }
        jceOutputStream.write(this.is_white_anchor, 13);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_name = jceInputStream.readString(0, false);
        this.anchor_face_url = jceInputStream.readString(1, false);
        // Passing the field itself as the fallback means a missing tag keeps the prior value; for
        // example, a fresh instance decoded from input without tag 2 keeps anchor_id 0.
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
        this.is_live = jceInputStream.read(this.is_live, 3, false);
        this.live_info = ((SAnchorLiveInfo) jceInputStream.read(cache_live_info, 4, false));
        this.fans_count = jceInputStream.read(this.fans_count, 5, false);
        this.video_count = jceInputStream.read(this.video_count, 6, false);
        this.has_followed = jceInputStream.read(this.has_followed, 7, false);
        this.certified_status = jceInputStream.read(this.certified_status, 8, false);
        this.algo_info = ((SAlgoReportInfo) jceInputStream.read(cache_algo_info, 9, false));
        // Cast to the type imported from the upload package, the same type as
        // cache_algo_report_info.
        this.algo_report_info = ((SAlgoRecommReportInfo) jceInputStream.read(cache_algo_report_info, 10, false));
        this.has_replay = jceInputStream.read(this.has_replay, 11, false);
        this.anchor_tag = jceInputStream.readString(12, false);
        this.is_white_anchor = jceInputStream.read(this.is_white_anchor, 13, false);
    }
}
