/*
 * Carries a set of report URLs, a nested SVodSpaTraceInfo and a bill id across the JCE wire
 * format. writeTo emits each non-null field under tags 0 to 6, and readFrom reads them back under
 * the same tags, so the two methods must change together to stay compatible with the peer. The
 * static cache_trace_info instance is shared by every object of this class and is handed to the
 * reader as the type template for tag 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Title: SVodSpaReportInfo</p>
 */


public final class SVodSpaReportInfo extends JceStruct {

    /**
     * String fields start empty so a freshly built object writes every string tag; setting one to
     * null drops its tag from the output.
     */
    public String exposure_url = "";
    public String click_url = "";
    public String effect_url = "";
    public String landing_page_report_url = "";
    public String negative_feedback_url = "";
    /**
     * Null by default, so tag 5 is left out of the stream until a trace object is assigned.
     */
    public SVodSpaTraceInfo trace_info = null;
    public String bill_id = "";

    public SVodSpaReportInfo() {

    }

    public SVodSpaReportInfo(String exposure_url, String click_url, String effect_url, String landing_page_report_url, String negative_feedback_url, SVodSpaTraceInfo trace_info, String bill_id) {
        this.exposure_url = exposure_url;
        this.click_url = click_url;
        this.effect_url = effect_url;
        this.landing_page_report_url = landing_page_report_url;
        this.negative_feedback_url = negative_feedback_url;
        this.trace_info = trace_info;
        this.bill_id = bill_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.exposure_url) {
            jceOutputStream.write(this.exposure_url, 0);
        }
        if (null != this.click_url) {
            jceOutputStream.write(this.click_url, 1);
        }
        if (null != this.effect_url) {
            jceOutputStream.write(this.effect_url, 2);
        }
        if (null != this.landing_page_report_url) {
            jceOutputStream.write(this.landing_page_report_url, 3);
        }
        if (null != this.negative_feedback_url) {
            jceOutputStream.write(this.negative_feedback_url, 4);
        }
        if (null != this.trace_info) {
            jceOutputStream.write(this.trace_info, 5);
        }
        if (null != this.bill_id) {
            jceOutputStream.write(this.bill_id, 6);
        }
    }

    static SVodSpaTraceInfo cache_trace_info = new SVodSpaTraceInfo();

    /**
     * Every field is read as optional, and the nested trace at tag 5 is decoded using
     * cache_trace_info to tell the reader which type to build.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.exposure_url = jceInputStream.readString(0, false);
        this.click_url = jceInputStream.readString(1, false);
        this.effect_url = jceInputStream.readString(2, false);
        this.landing_page_report_url = jceInputStream.readString(3, false);
        this.negative_feedback_url = jceInputStream.readString(4, false);
        this.trace_info = (SVodSpaTraceInfo) jceInputStream.read(cache_trace_info, 5, false);
        this.bill_id = jceInputStream.readString(6, false);
    }

}
