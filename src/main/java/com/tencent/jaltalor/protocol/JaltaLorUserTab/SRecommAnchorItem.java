/*
 * Describes one recommended anchor as JCE tags 0 to 9: a long anchor_id, display strings, an int
 * certified_status, a nested SLiveJumpInfo and SAlgoRecommReportInfo, and app identifiers.
 * SGetRecommHotAnchorListRsp decodes lists of it. writeTo always writes anchor_id and
 * certified_status and skips any null string or struct. readFrom reads every tag as optional and
 * uses the two static caches as templates for the nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SRecommAnchorItem extends JceStruct {
    /**
     * Static templates from other protocol packages, passed to the stream only to name the struct
     * type at tags 5 and 6.
     */
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();
    /**
     * Always written at tag 0, even when it is 0, because scalar writes have no null check.
     */
    public long anchor_id = 0;
    public String anchor_name = "";
    public String face_url = "";
    public int certified_status = 0;
    public String slogan = "";
    public SLiveJumpInfo jump = null;
    public SAlgoRecommReportInfo report_info = null;
    public String appid = "";
    public String appname = "";
    public String head_frame_url = "";

    public SRecommAnchorItem() {
    }

    public SRecommAnchorItem(long anchor_id, String anchor_name, String face_url, int certified_status, String slogan, SLiveJumpInfo jump, SAlgoRecommReportInfo report_info, String appid, String appname, String head_frame_url) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.face_url = face_url;
        this.certified_status = certified_status;
        this.slogan = slogan;
        this.jump = jump;
        this.report_info = report_info;
        this.appid = appid;
        this.appname = appname;
        this.head_frame_url = head_frame_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        String anchorName = this.anchor_name;
        if (anchorName != null) {
            jceOutputStream.write(anchorName, 1);
        }
        String faceUrl = this.face_url;
        if (faceUrl != null) {
            jceOutputStream.write(faceUrl, 2);
        }
        jceOutputStream.write(this.certified_status, 3);
        String slogan = this.slogan;
        if (slogan != null) {
            jceOutputStream.write(slogan, 4);
        }
        // Nested structs follow the same null rule as strings: a null jump or report_info leaves
        // its tag out, and readFrom then gives null for it.
        SLiveJumpInfo jump = this.jump;
        if (jump != null) {
            jceOutputStream.write(jump, 5);
        }
        SAlgoRecommReportInfo reportInfo = this.report_info;
        if (reportInfo != null) {
            jceOutputStream.write(reportInfo, 6);
        }
        // The constructor's arguments follow tag order 0 to 9, so each argument maps to its tag by
        // position.
        String appid = this.appid;
        if (appid != null) {
            jceOutputStream.write(appid, 7);
        }
        String appname = this.appname;
        if (appname != null) {
            jceOutputStream.write(appname, 8);
        }
        String headFrameUrl = this.head_frame_url;
        if (headFrameUrl != null) {
            jceOutputStream.write(headFrameUrl, 9);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.anchor_name = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.certified_status = jceInputStream.read(this.certified_status, 3, false);
        this.slogan = jceInputStream.readString(4, false);
        // The cast is needed because reading with a struct template returns the base JceStruct
        // type.
        this.jump = (SLiveJumpInfo) jceInputStream.read(cache_jump, 5, false);
        this.report_info = (SAlgoRecommReportInfo) jceInputStream.read(cache_report_info, 6, false);
        this.appid = jceInputStream.readString(7, false);
        this.appname = jceInputStream.readString(8, false);
        this.head_frame_url = jceInputStream.readString(9, false);
    }
}
