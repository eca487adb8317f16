/*
 * Describes one report record as four strings under Jce tags 0 to 3 in field order, all written
 * without null checks and all required on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorReportTDBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportTDBankDataItem
        extends JceStruct {
    public String business_id = "";
    public String table_id = "";
    public String data = "";
    public String oper_id = "";

    public SReportTDBankDataItem() {
    }

    /**
     * Stores the four arguments as given, and writeTo assigns tags in this same parameter order.
     */
    public SReportTDBankDataItem(String businessId, String tableId, String data, String operId) {
        this.business_id = businessId;
        this.table_id = tableId;
        this.data = data;
        this.oper_id = operId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.business_id, 0);
        jceOutputStream.write(this.table_id, 1);
        jceOutputStream.write(this.data, 2);
        jceOutputStream.write(this.oper_id, 3);
    }

    /**
     * Each readString passes required true, so a record missing any of the four tags fails to
     * decode; the read order matches the tags written in writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.business_id = jceInputStream.readString(0, true);
        this.table_id = jceInputStream.readString(1, true);
        this.data = jceInputStream.readString(2, true);
        this.oper_id = jceInputStream.readString(3, true);
    }
}
