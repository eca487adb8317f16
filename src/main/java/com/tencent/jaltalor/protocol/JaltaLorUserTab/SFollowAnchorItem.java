/*
 * Describes one followed anchor as ten JCE tags numbered 0 to 9. These cover identity and display
 * data, a live flag and a fans count, plus three nested structs from other packages for video
 * attributes, a video item and recommendation report info. Like the strings, the nested structs
 * are written only when non-null, while the int and long fields are always written. readFrom
 * follows the same tag layout and decodes each nested struct from a shared default template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SFollowAnchorItem extends JceStruct {

    /**
     * Default templates created once in the static block and shared across instances. readFrom
     * hands them to the stream so it knows which struct type to build at tags 4, 6 and 8.
     */
    static SAlgoRecommReportInfo cache_report_info;
    static SVideoAttribute cache_v_attr;
    static SVideoItem cache_video_info;
    public String face_url;
    public int fans_count;
    public int identity_type;
    public int is_live;
    public String nick_name;
    public SAlgoRecommReportInfo report_info;
    public long uid;
    public String vid;
    public SVideoAttribute v_attr;
    public SVideoItem video_info;

    public SFollowAnchorItem() {
        this.uid = 0;
        this.nick_name = "";
        this.face_url = "";
        this.is_live = 0;
        this.v_attr = null;
        this.vid = "";
        this.video_info = null;
        this.fans_count = 0;
        this.report_info = null;
        this.identity_type = 0;
    }

    /**
     * All references are stored as given, and any string or struct passed in as null is then
     * omitted from the output by writeTo.
     */
    public SFollowAnchorItem(long uid, String nick_name, String face_url, int is_live, SVideoAttribute v_attr, String vid, SVideoItem video_info, int fans_count, SAlgoRecommReportInfo report_info, int identity_type) {
        this.uid = 0;
        this.nick_name = "";
        this.face_url = "";
        this.is_live = 0;
        this.v_attr = null;
        this.vid = "";
        this.video_info = null;
        this.fans_count = 0;
        this.report_info = null;
        this.identity_type = 0;
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.is_live = is_live;
        this.v_attr = v_attr;
        this.vid = vid;
        this.video_info = video_info;
        this.fans_count = fans_count;
        this.report_info = report_info;
        this.identity_type = identity_type;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // The tag numbers here must match those in readFrom and in the peer's layout, because
        // fields are matched by tag and not by position.
        oos.write(this.uid, 0);
        if (this.nick_name != null) {
            oos.write(this.nick_name, 1);
        }
        if (this.face_url != null) {
            oos.write(this.face_url, 2);
        }
        oos.write(this.is_live, 3);
        if (this.v_attr != null) {
            oos.write(this.v_attr, 4);
        }
        if (this.vid != null) {
            oos.write(this.vid, 5);
        }
        if (this.video_info != null) {
            oos.write(this.video_info, 6);
        }
        oos.write(this.fans_count, 7);
        if (this.report_info != null) {
            oos.write(this.report_info, 8);
        }
        oos.write(this.identity_type, 9);
    }

    static {
        cache_v_attr = new SVideoAttribute();
        cache_video_info = new SVideoItem();
        cache_report_info = new SAlgoRecommReportInfo();
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // As elsewhere, the primitives fall back to their current values on a missing tag. Reading
        // into a reused instance can therefore keep an old uid, live flag or fans count.
        this.uid = ois.read(this.uid, 0, false);
        this.nick_name = ois.readString(1, false);
        this.face_url = ois.readString(2, false);
        this.is_live = ois.read(this.is_live, 3, false);
        this.v_attr = (SVideoAttribute) ois.read(cache_v_attr, 4, false);
        this.vid = ois.readString(5, false);
        this.video_info = (SVideoItem) ois.read(cache_video_info, 6, false);
        this.fans_count = ois.read(this.fans_count, 7, false);
        this.report_info = (SAlgoRecommReportInfo) ois.read(cache_report_info, 8, false);
        this.identity_type = ois.read(this.identity_type, 9, false);
    }
}
