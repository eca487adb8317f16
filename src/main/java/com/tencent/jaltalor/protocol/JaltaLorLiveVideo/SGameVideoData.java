/*
 * Describes one video or stream record as a JCE struct with twenty-two tagged fields, 0 through
 * 21. It serves as the element type in this package's list and map responses. writeTo emits the
 * fields in ascending tag order and readFrom reads them by the same tags, so a tag changed in one
 * method but not the other misreads or loses that field. The only nested struct is report_info at
 * tag 20, which is decoded with a shared static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

/**
 * 视频信息
 */
public final class SGameVideoData extends JceStruct {

    public SGameVideoData() {

    }

    /**
     * Copies all twenty-two arguments straight into the fields. report_info may be null, in which
     * case tag 20 is omitted on write.
     */
    public SGameVideoData(String vid, String url, int video_type,
            String channel_id, String tag, String title, String appid,
            long anchor_id, long start_tm, long end_tm, long transform_tm,
            long play_num, long comment_num, long zan_num, boolean has_zan,
            long video_long, long online_num, String anchor_nick,
            String app_name, String describe, SAlgoRecommReportInfo report_info, long file_size) {
        this.vid = vid;
        this.url = url;
        this.video_type = video_type;
        this.channel_id = channel_id;
        this.tag = tag;
        this.title = title;
        this.appid = appid;
        this.anchor_id = anchor_id;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.transform_tm = transform_tm;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.zan_num = zan_num;
        this.has_zan = has_zan;
        this.video_long = video_long;
        this.online_num = online_num;
        this.anchor_nick = anchor_nick;
        this.app_name = app_name;
        this.describe = describe;
        this.report_info = report_info;
        this.file_size = file_size;
    }

    /**
     * Only the string fields and report_info are null-checked, while the ints, longs and the
     * boolean has_zan are always written. A receiver therefore always sees tags 2, 7 through 16,
     * and 21 from this writer.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.vid) {
            _os.write(this.vid, 0);
        }
        if (null != this.url) {
            _os.write(this.url, 1);
        }
        _os.write(this.video_type, 2);
        if (null != this.channel_id) {
            _os.write(this.channel_id, 3);
        }
        if (null != this.tag) {
            _os.write(this.tag, 4);
        }
        if (null != this.title) {
            _os.write(this.title, 5);
        }
        if (null != this.appid) {
            _os.write(this.appid, 6);
        }
        _os.write(this.anchor_id, 7);
        _os.write(this.start_tm, 8);
        _os.write(this.end_tm, 9);
        _os.write(this.transform_tm, 10);
        _os.write(this.play_num, 11);
        _os.write(this.comment_num, 12);
        _os.write(this.zan_num, 13);
        // has_zan is encoded as a boolean tag; because the field defaults to true, a default
        // instance sends true here.
        _os.write(this.has_zan, 14);
        _os.write(this.video_long, 15);
        _os.write(this.online_num, 16);
        if (null != this.anchor_nick) {
            _os.write(this.anchor_nick, 17);
        }
        if (null != this.app_name) {
            _os.write(this.app_name, 18);
        }
        if (null != this.describe) {
            _os.write(this.describe, 19);
        }
        if (null != this.report_info) {
            _os.write(this.report_info, 20);
        }
        _os.write(this.file_size, 21);

    }

    public String vid = "";
    public String url = "";
    public int video_type = 0;
    public String channel_id = "";
    public String tag = "";
    public String title = "";
    public String appid = "";
    public long anchor_id = 0;
    public long start_tm = 0;
    public long end_tm = 0;
    public long transform_tm = 0;
    public long play_num = 0;
    public long comment_num = 0;
    public long zan_num = 0;
    /**
     * Defaults to true rather than false. A fresh instance, or a fresh instance decoded from a
     * message without tag 14, therefore reports true.
     */
    public boolean has_zan = true;
    public long video_long = 0;
    public long online_num = 0;
    public String anchor_nick = "";
    public String app_name = "";
    public String describe = "";

    /**
     * 给算法层上报信息透传
     */
    public SAlgoRecommReportInfo report_info = null;

    /**
     * 文件大小byte为单位
     */
    public long file_size = 0;

    /**
     * Every tag is optional. Primitive reads pass the current value as the fallback, so decoding
     * into an existing instance keeps old counts such as play_num when their tags are missing.
     * Each string field is still reassigned with whatever the stream returns.
     */
    public void readFrom(JceInputStream _is) {

        this.vid = _is.readString(0, false);

        this.url = _is.readString(1, false);

        this.video_type = _is.read(this.video_type, 2, false);

        this.channel_id = _is.readString(3, false);

        this.tag = _is.readString(4, false);

        this.title = _is.readString(5, false);

        this.appid = _is.readString(6, false);

        this.anchor_id = _is.read(this.anchor_id, 7, false);

        this.start_tm = _is.read(this.start_tm, 8, false);

        this.end_tm = _is.read(this.end_tm, 9, false);

        this.transform_tm = _is.read(this.transform_tm, 10, false);

        this.play_num = _is.read(this.play_num, 11, false);

        this.comment_num = _is.read(this.comment_num, 12, false);

        this.zan_num = _is.read(this.zan_num, 13, false);

        this.has_zan = _is.read(this.has_zan, 14, false);

        this.video_long = _is.read(this.video_long, 15, false);

        this.online_num = _is.read(this.online_num, 16, false);

        this.anchor_nick = _is.readString(17, false);

        this.app_name = _is.readString(18, false);

        this.describe = _is.readString(19, false);

        // The static template only tells the stream which struct type to decode at tag 20. The
        // result is cast and assigned even when the tag is absent.
        this.report_info = (SAlgoRecommReportInfo) _is.read(cache_report_info, 20, false);

        this.file_size = _is.read(this.file_size, 21, false);

    }

    static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();

}
