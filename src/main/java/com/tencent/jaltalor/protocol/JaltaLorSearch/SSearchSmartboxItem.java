/*
 * Describes one suggestion entry: the suggested word, algorithm report data, anchor flags and
 * profile fields, a title, jump info and two further strings, under JCE tags 0 to 12. writeTo goes
 * through the tags in ascending order. It skips null strings and structs but always writes the
 * ints and the long. readFrom reads the same tags back, using two static blank instances as type
 * templates for the nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SSearchSmartboxItem
        extends JceStruct {
    /**
     * Only tells the reader which struct type to build for tag 1; cache_jump does the same for tag
     * 10.
     */
    static SAlgoRecommReportInfo cache_algo_report_info;
    static SLiveJumpInfo cache_jump;
    public SAlgoRecommReportInfo algo_report_info = null;
    public String anchor_tag = "";
    public long anchor_id = 0L;
    public int fans_count = 0;
    public String face_url = "";
    /**
     * is_live, is_official and is_white_anchor are ints rather than booleans, so any int value
     * passes through unchanged.
     */
    public int is_live = 0;
    public int is_official = 0;
    public int is_white_anchor = 0;
    public SLiveJumpInfo jump = null;
    public String live_category = "";
    public String nick_name = "";
    public String smart_word = "";
    public String title = "";

    static {
        cache_algo_report_info = new SAlgoRecommReportInfo();
        cache_jump = new SLiveJumpInfo();
    }

    public SSearchSmartboxItem() {

    }

    /**
     * Parameters follow tag order 0 to 12, not field declaration order, so arguments must be
     * matched to tags, for example anchor_id is the ninth, at tag 8.
     */
    public SSearchSmartboxItem(String smart_word, SAlgoRecommReportInfo algo_report_info, int is_official, int is_white_anchor, String nick_name, int fans_count, String face_url, int is_live, long anchor_id, String title, SLiveJumpInfo jump, String anchor_tag, String live_category) {
        this.smart_word = smart_word;
        this.algo_report_info = algo_report_info;
        this.is_official = is_official;
        this.is_white_anchor = is_white_anchor;
        this.nick_name = nick_name;
        this.fans_count = fans_count;
        this.face_url = face_url;
        this.is_live = is_live;
        this.anchor_id = anchor_id;
        this.title = title;
        this.jump = jump;
        this.anchor_tag = anchor_tag;
        this.live_category = live_category;
    }

    public void readFrom(JceInputStream inputStream) {
        // Absent string and struct tags come back null, replacing the field initialisers; absent
        // int and long tags keep the current field values.
        this.smart_word = inputStream.readString(0, false);
        this.algo_report_info = ((SAlgoRecommReportInfo) inputStream.read(cache_algo_report_info, 1, false));
        this.is_official = inputStream.read(this.is_official, 2, false);
        this.is_white_anchor = inputStream.read(this.is_white_anchor, 3, false);
        this.nick_name = inputStream.readString(4, false);
        this.fans_count = inputStream.read(this.fans_count, 5, false);
        this.face_url = inputStream.readString(6, false);
        this.is_live = inputStream.read(this.is_live, 7, false);
        // anchor_id uses the long overload, so the full 64-bit value round-trips under tag 8.
        this.anchor_id = inputStream.read(this.anchor_id, 8, false);
        this.title = inputStream.readString(9, false);
        this.jump = ((SLiveJumpInfo) inputStream.read(cache_jump, 10, false));
        this.anchor_tag = inputStream.readString(11, false);
        this.live_category = inputStream.readString(12, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (this.smart_word != null) {
            outputStream.write(this.smart_word, 0);
        }
        if (this.algo_report_info != null) {
            outputStream.write(this.algo_report_info, 1);
        }
        // Primitive fields are written unconditionally, so a zero flag still occupies its tag on
        // the wire.
        outputStream.write(this.is_official, 2);
        outputStream.write(this.is_white_anchor, 3);
        if (this.nick_name != null) {
            outputStream.write(this.nick_name, 4);
        }
        outputStream.write(this.fans_count, 5);
        if (this.face_url != null) {
            outputStream.write(this.face_url, 6);
        }
        outputStream.write(this.is_live, 7);
        outputStream.write(this.anchor_id, 8);
        if (this.title != null) {
            outputStream.write(this.title, 9);
        }
        // jump and algo_report_info are nested structs and are written only when non-null, so a
        // receiver may decode either as null.
        if (this.jump != null) {
            outputStream.write(this.jump, 10);
        }
        if (this.anchor_tag != null) {
            outputStream.write(this.anchor_tag, 11);
        }
        if (this.live_category != null) {
            outputStream.write(this.live_category, 12);
        }
    }
}
