/*
 * One hero entry: an id, several strings, an int type, a live count and a nested
 * SAlgoRecommReportInfo, under JCE tags 0 to 8. SGetRecommHeroListRsp and SHeroClassifySet decode
 * lists of it. writeTo always writes the three numeric fields and leaves out null strings and a
 * null report_info. readFrom reads each tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SHeroItem extends JceStruct
{
    static int cache_type;
    public long id = 0;
    public String name = "";
    public String face_url = "";
    public int type = 0;
    public String desc = "";
    public String tag = "";
    public long live_cnt = 0;
    public String bust_url = "";
    /**
     * Default instance, built once in the static block, that readFrom passes to the stream as the
     * type pattern for tag 8.
     */
    static SAlgoRecommReportInfo cache_report_info;
    public SAlgoRecommReportInfo report_info = null;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Tags must match those in readFrom one for one; id, type and live_cnt are always present
        // in the output because they cannot be null.
        outputStream.write(this.id, 0);
        if (this.name != null) {
            outputStream.write(this.name, 1);
        }
        if (this.face_url != null) {
            outputStream.write(this.face_url, 2);
        }
        outputStream.write(this.type, 3);
        if (this.desc != null) {
            outputStream.write(this.desc, 4);
        }
        if (this.tag != null) {
            outputStream.write(this.tag, 5);
        }
        outputStream.write(this.live_cnt, 6);
        if (this.bust_url != null) {
            outputStream.write(this.bust_url, 7);
        }
        if (this.report_info != null) {
            outputStream.write(this.report_info, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.id = inputStream.read(this.id, 0, false);
        this.name = inputStream.readString(1, false);
        this.face_url = inputStream.readString(2, false);
        this.type = inputStream.read(this.type, 3, false);
        this.desc = inputStream.readString(4, false);
        this.tag = inputStream.readString(5, false);
        this.live_cnt = inputStream.read(this.live_cnt, 6, false);
        this.bust_url = inputStream.readString(7, false);
        // If tag 8 is absent, report_info ends up as whatever the stream returns for a missing
        // optional struct.
        this.report_info = ((SAlgoRecommReportInfo)inputStream.read(cache_report_info, 8, false));
    }

    /**
     * Runs once when the class loads, so the pattern is in place before any readFrom call.
     */
    static
    {
        cache_report_info = new SAlgoRecommReportInfo();
    }

    public SHeroItem() {}

    public SHeroItem(long id, String name, String face_url, int type, String desc, String tag, long live_cnt, String bust_url, SAlgoRecommReportInfo report_info)
    {
        this.id = id;
        this.name = name;
        this.face_url = face_url;
        this.type = type;
        this.desc = desc;
        this.tag = tag;
        this.live_cnt = live_cnt;
        this.bust_url = bust_url;
        this.report_info = report_info;
    }
}
