/*
 * Ad report request carrying content_category, id, order_id, report_url, oper_time, req_source and
 * a string-to-string map_report_info on JCE tags 0 to 6. writeTo skips null strings and a null
 * map. readFrom reads each tag optionally in the same ascending order and uses a shared static
 * sample map to decode tag 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorAdReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SReportJaltalorAdReq extends JceStruct {
    /**
     * Type template for decoding tag 6: the JCE reader takes the key and value types from an entry
     * of this map, so the map must hold one String-to-String pair.
     */
    static Map<String, String> cache_map_report_info = new HashMap<>();
    public String content_category = "";
    public String id = "";
    /**
     * Starts null, unlike the string fields, so a request built with the default constructor sends
     * no tag 6 until a map is assigned.
     */
    public Map<String, String> map_report_info = null;
    public long oper_time = 0L;
    public String order_id = "";
    public String report_url = "";
    public String req_source = "";

    static {
        // A single pair is enough to give the reader both the key type and the value type; without
        // an entry there would be no sample to go by.
        cache_map_report_info.put("", "");
    }

    public SReportJaltalorAdReq() {}

    public SReportJaltalorAdReq(String content_category, String id, String order_id, String report_url, long oper_time, String req_source, Map<String, String> map_report_info) {
        this.content_category = content_category;
        this.id = id;
        this.order_id = order_id;
        this.report_url = report_url;
        this.oper_time = oper_time;
        this.req_source = req_source;
        this.map_report_info = map_report_info;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.content_category != null) {
            stream.write(this.content_category, 0);
        }
        if (this.id != null) {
            stream.write(this.id, 1);
        }
        if (this.order_id != null) {
            stream.write(this.order_id, 2);
        }
        if (this.report_url != null) {
            stream.write(this.report_url, 3);
        }
        stream.write(this.oper_time, 4);
        if (this.req_source != null) {
            stream.write(this.req_source, 5);
        }
        if (this.map_report_info != null) {
            stream.write(this.map_report_info, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.content_category = stream.readString(0, false);
        this.id = stream.readString(1, false);
        this.order_id = stream.readString(2, false);
        this.report_url = stream.readString(3, false);
        this.oper_time = stream.read(this.oper_time, 4, false);
        this.req_source = stream.readString(5, false);
        // The read result is cast to Map, with entry types following the String-to-String sample
        // passed in as the template.
        this.map_report_info = (Map) stream.read(cache_map_report_info, 6, false);
    }
}
