/*
 * Request message pairing a vid string with a barrage item and report info, serialized under tags
 * 0, 1 and 2. Each field is optional and is left out of the output when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorReportDefine.SReportInfo;

public final class SSendBarrageReq extends JceStruct {

    /**
     * These static instances are shared by every request and are passed to read only as type
     * templates, telling the stream which struct to decode for tags 1 and 2.
     */
    static SBarrageItem cache_barrage_msg = new SBarrageItem();
    static SReportInfo cache_report_info = new SReportInfo();
    public String vid = "";
    public SBarrageItem barrage_msg = null;
    public SReportInfo report_info = null;

    public SSendBarrageReq() {

    }

    public SSendBarrageReq(String vid, SBarrageItem barrage_msg, SReportInfo report_info) {
        this.vid = vid;
        this.barrage_msg = barrage_msg;
        this.report_info = report_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 0);
        }
        if (this.barrage_msg != null) {
            jceOutputStream.write(this.barrage_msg, 1);
        }
        if (this.report_info != null) {
            jceOutputStream.write(this.report_info, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        // The cast is needed because read returns the base struct type rather than the template's
        // own class.
        this.barrage_msg = (SBarrageItem) jceInputStream.read(cache_barrage_msg, 1, false);
        this.report_info = (SReportInfo) jceInputStream.read(cache_report_info, 2, false);
    }
}
