/*
 * Carries one live-streaming entry of a follow list as a JCE struct whose fields map to tags 0
 * through 17. writeTo and readFrom must give each field the same tag. writeTo always emits
 * primitives and leaves out any null string or struct, and readFrom reads the tags back in the
 * same ascending order. Nested structs are decoded through static template instances that every
 * instance of the class shares.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLivePrePlayInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SQGUserFollowListLiveItem extends com.qq.taf.jce.JceStruct {

    public SQGUserFollowListLiveItem() {
    }

    /**
     * Assigns all eighteen fields exactly as given, with no null checks; a null reference stored
     * here is later left out of the stream by writeTo.
     */
    public SQGUserFollowListLiveItem(long anchor_id, String anchor_name, String anchor_face_url, int certified_status, String appid, SLivePreloadInfo live_preload_info, SLivePrePlayInfo preplay_info, SLiveJumpInfo jump, int isfollow, String slogan, SAlgoRecommReportInfo report_info, String appname, int qgc_anchor, String qgc_tourment_url, int is_on_board, String on_board_url, long vc_anchor_id, String head_frame_url) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.anchor_face_url = anchor_face_url;
        this.certified_status = certified_status;
        this.appid = appid;
        this.live_preload_info = live_preload_info;
        this.preplay_info = preplay_info;
        this.jump = jump;
        this.isfollow = isfollow;
        this.slogan = slogan;
        this.report_info = report_info;
        this.appname = appname;
        this.qgc_anchor = qgc_anchor;
        this.qgc_tourment_url = qgc_tourment_url;
        this.is_on_board = is_on_board;
        this.on_board_url = on_board_url;
        this.vc_anchor_id = vc_anchor_id;
        this.head_frame_url = head_frame_url;
    }
    /**
     * These initial values are what a no-arg instance serializes; for the primitive fields they
     * are also the fallback readFrom keeps when a tag is absent.
     */
    public long anchor_id = 0;
    public String anchor_name = "";
    public String anchor_face_url = "";
    public int certified_status = 0;
    public String appid = "";
    public SLivePreloadInfo live_preload_info = null;
    public SLivePrePlayInfo preplay_info = null;
    public SLiveJumpInfo jump = null;
    /**
     * isfollow starts at 1, unlike the other int fields which start at 0, so a fresh instance
     * decoded from a stream without tag 8 reports 1.
     */
    public int isfollow = 1;
    public String slogan = "";
    public SAlgoRecommReportInfo report_info = null;
    public String appname = "";
    public int qgc_anchor = 0;
    public String qgc_tourment_url = "";
    public int is_on_board = 0;
    public String on_board_url = "";
    public long vc_anchor_id = 0;
    public String head_frame_url = "";

    /**
     * Writes fields in ascending tag order from 0 to 17. Primitives always go out, so an unset
     * certified_status is still sent as 0 under tag 3. A null string or struct skips its tag
     * entirely, and the reader then sees that optional field as absent.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.anchor_name) {
            _os.write(this.anchor_name, 1);
        }
        if (null != this.anchor_face_url) {
            _os.write(this.anchor_face_url, 2);
        }
        _os.write(this.certified_status, 3);
        if (null != this.appid) {
            _os.write(this.appid, 4);
        }
        if (null != this.live_preload_info) {
            _os.write(this.live_preload_info, 5);
        }
        if (null != this.preplay_info) {
            _os.write(this.preplay_info, 6);
        }
        if (null != this.jump) {
            _os.write(this.jump, 7);
        }
        _os.write(this.isfollow, 8);
        if (null != this.slogan) {
            _os.write(this.slogan, 9);
        }
        if (null != this.report_info) {
            _os.write(this.report_info, 10);
        }
        if (null != this.appname) {
            _os.write(this.appname, 11);
        }
        _os.write(this.qgc_anchor, 12);
        if (null != this.qgc_tourment_url) {
            _os.write(this.qgc_tourment_url, 13);
        }
        _os.write(this.is_on_board, 14);
        if (null != this.on_board_url) {
            _os.write(this.on_board_url, 15);
        }
        _os.write(this.vc_anchor_id, 16);
        if (null != this.head_frame_url) {
            _os.write(this.head_frame_url, 17);
        }
    }

    /**
     * These template objects are passed to JceInputStream.read so it knows which struct type to
     * decode for tags 5, 6, 7 and 10. They are static, so one set serves every instance of this
     * class.
     */
    static SLivePreloadInfo cache_live_preload_info = new SLivePreloadInfo();
    static SLivePrePlayInfo cache_preplay_info = new SLivePrePlayInfo();
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();

    /**
     * Reads in the same ascending tag order writeTo uses, and every read is optional (false).
     * Numeric reads pass the field's current value, which is kept when the tag is missing. String
     * reads pass no fallback, and struct reads pass the shared template rather than the field, so
     * an earlier value in those fields is not used as a fallback.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.anchor_name = _is.readString(1, false);
        this.anchor_face_url = _is.readString(2, false);
        this.certified_status = _is.read(this.certified_status, 3, false);
        this.appid = _is.readString(4, false);
        this.live_preload_info = (SLivePreloadInfo) _is.read(cache_live_preload_info, 5, false);
        this.preplay_info = (SLivePrePlayInfo) _is.read(cache_preplay_info, 6, false);
        this.jump = (SLiveJumpInfo) _is.read(cache_jump, 7, false);
        // Passing this.isfollow keeps the fresh-instance value when tag 8 is absent; for example,
        // a payload with only tags 0 to 7 decodes with isfollow = 1.
        this.isfollow = _is.read(this.isfollow, 8, false);
        this.slogan = _is.readString(9, false);
        this.report_info = (SAlgoRecommReportInfo) _is.read(cache_report_info, 10, false);
        this.appname = _is.readString(11, false);
        this.qgc_anchor = _is.read(this.qgc_anchor, 12, false);
        this.qgc_tourment_url = _is.readString(13, false);
        this.is_on_board = _is.read(this.is_on_board, 14, false);
        this.on_board_url = _is.readString(15, false);
        this.vc_anchor_id = _is.read(this.vc_anchor_id, 16, false);
        this.head_frame_url = _is.readString(17, false);
    }

}
