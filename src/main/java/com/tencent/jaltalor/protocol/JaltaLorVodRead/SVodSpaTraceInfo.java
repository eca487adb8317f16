/*
 * Serializes one trace record, a long id, four strings and an int, under JCE tags 0 to 5, and is
 * nested inside SVodSpaReportInfo at tag 5. The two numeric fields are written unconditionally,
 * while each string is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Title: SVodSpaTraceInfo</p>
 */


public final class SVodSpaTraceInfo extends JceStruct {

    public long aid = 0L;
    public String traceid = "";
    public String via = "";
    public String view_id = "";
    public String product_id = "";
    public int ios_app_type = 0;

    public SVodSpaTraceInfo() {

    }

    public SVodSpaTraceInfo(long aid, String traceid, String via, String view_id, String product_id, int ios_app_type) {
        this.aid = aid;
        this.traceid = traceid;
        this.via = via;
        this.view_id = view_id;
        this.product_id = product_id;
        this.ios_app_type = ios_app_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.aid, 0);
        if (null != this.traceid) {
            jceOutputStream.write(this.traceid, 1);
        }
        if (null != this.via) {
            jceOutputStream.write(this.via, 2);
        }
        if (null != this.view_id) {
            jceOutputStream.write(this.view_id, 3);
        }
        if (null != this.product_id) {
            jceOutputStream.write(this.product_id, 4);
        }
        // ios_app_type at tag 5 is always written, so the peer sees 0 rather than a missing tag
        // when it is unset.
        jceOutputStream.write(this.ios_app_type, 5);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current field value as the default means an absent optional tag leaves aid
        // unchanged, which is 0 on a new object.
        this.aid = jceInputStream.read(this.aid, 0, false);
        this.traceid = jceInputStream.readString(1, false);
        this.via = jceInputStream.readString(2, false);
        this.view_id = jceInputStream.readString(3, false);
        this.product_id = jceInputStream.readString(4, false);
        this.ios_app_type = jceInputStream.read(this.ios_app_type, 5, false);
    }

}
