/*
 * Describes one followed anchor who is not currently live, and maps its fields to JCE tags 0
 * through 12. The fields combine id, name, avatar and status values with nested live, feed,
 * preview, jump and report structs. writeTo and readFrom must use the same tag for each field;
 * primitives are always written, while strings and nested structs are written only when non-null.
 * On read, the static cache_ instances tell the stream which struct type to decode for each nested
 * tag.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SFollowNotLiveAnchorItem
        extends JceStruct {
    /**
     * These are shared, class-wide prototype objects handed to _is.read so it knows which struct
     * type to build for each nested tag. The decoded value is assigned from the call's return, not
     * taken from these objects.
     */
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    static SFollowLiveItem cache_last_live_item = new SFollowLiveItem();
    static SFollowFeedItem cache_last_feed_item = new SFollowFeedItem();
    static SFollowLivePreviewItem cache_live_preview_item = new SFollowLivePreviewItem();
    static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();

    public long anchor_id = 0;
    public String anchor_name = "";
    public String face_url = "";
    public int certified_status = 0;
    /**
     * Nested struct fields default to null and are left out of the output until set.
     */
    public SLiveJumpInfo jump = null;
    public int digest_type = 0;
    public SFollowLiveItem last_live_item = null;
    public SFollowFeedItem last_feed_item = null;
    public SFollowLivePreviewItem live_preview_item = null;
    public int has_notice_red_packet = 0;
    public SAlgoRecommReportInfo report_info = null;
    public int has_replay = 0;
    public String head_frame_url = "";

    public SFollowNotLiveAnchorItem() {
    }

    /**
     * Assigns all thirteen fields as given, with no null checks; a null string or struct just
     * drops its tag when written.
     */
    public SFollowNotLiveAnchorItem(long anchor_id, String anchor_name, String face_url, int certified_status, SLiveJumpInfo jump, int digest_type, SFollowLiveItem last_live_item, SFollowFeedItem last_feed_item, SFollowLivePreviewItem live_preview_item, int has_notice_red_packet, SAlgoRecommReportInfo report_info, int has_replay, String head_frame_url) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.face_url = face_url;
        this.certified_status = certified_status;
        this.jump = jump;
        this.digest_type = digest_type;
        this.last_live_item = last_live_item;
        this.last_feed_item = last_feed_item;
        this.live_preview_item = live_preview_item;
        this.has_notice_red_packet = has_notice_red_packet;
        this.report_info = report_info;
        this.has_replay = has_replay;
        this.head_frame_url = head_frame_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers run 0 to 12 in declaration order. If one is changed, data written with the
        // old tag would no longer be read into this field.
        _os.write(this.anchor_id, 0);
        if (null != anchor_name) {
            _os.write(anchor_name, 1);
        }
        if (null != face_url) {
            _os.write(face_url, 2);
        }
        _os.write(this.certified_status, 3);
        if (null != jump) {
            _os.write(jump, 4);
        }
        _os.write(this.digest_type, 5);
        if (null != last_live_item) {
            _os.write(last_live_item, 6);
        }
        if (null != last_feed_item) {
            _os.write(last_feed_item, 7);
        }
        if (null != live_preview_item) {
            _os.write(live_preview_item, 8);
        }
        _os.write(this.has_notice_red_packet, 9);
        if (null != report_info) {
            _os.write(report_info, 10);
        }
        _os.write(this.has_replay, 11);
        if (null != head_frame_url) {
            _os.write(head_frame_url, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Primitives pass their current value as the default, so a missing tag keeps it.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.anchor_name = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
        this.certified_status = _is.read(this.certified_status, 3, false);
        // The cast is needed because read returns the general struct type. The returned value
        // replaces whatever jump the object held before.
        this.jump = (SLiveJumpInfo) _is.read(cache_jump, 4, false);
        this.digest_type = _is.read(this.digest_type, 5, false);
        this.last_live_item = (SFollowLiveItem) _is.read(cache_last_live_item, 6, false);
        this.last_feed_item = (SFollowFeedItem) _is.read(cache_last_feed_item, 7, false);
        this.live_preview_item = (SFollowLivePreviewItem) _is.read(cache_live_preview_item, 8, false);
        this.has_notice_red_packet = _is.read(this.has_notice_red_packet, 9, false);
        this.report_info = (SAlgoRecommReportInfo) _is.read(cache_report_info, 10, false);
        this.has_replay = _is.read(this.has_replay, 11, false);
        this.head_frame_url = _is.readString(12, false);
    }
}
