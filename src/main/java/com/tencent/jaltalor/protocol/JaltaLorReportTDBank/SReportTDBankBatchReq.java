/*
 * Wraps a list of report items as the single Jce field, tag 0, of a batch request, and that tag is
 * both what writeTo writes and what readFrom reads.
 */
package com.tencent.jaltalor.protocol.JaltaLorReportTDBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SReportTDBankBatchReq
        extends JceStruct {
    static ArrayList<SReportTDBankDataItem> cache_data_list;
    public ArrayList<SReportTDBankDataItem> data_list = null;

    // Prototype list with one element so the Jce reader knows the element type.
    static {
        cache_data_list = new ArrayList<>();
        SReportTDBankDataItem item = new SReportTDBankDataItem();
        cache_data_list.add(item);
    }

    public SReportTDBankBatchReq() {
    }

    public SReportTDBankBatchReq(ArrayList<SReportTDBankDataItem> dataList) {
        this.data_list = dataList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.data_list, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Read as required, so input with no tag 0 fails to decode rather than leaving data_list
        // unset; the raw cast assigns the decoded list to the typed field.
        this.data_list = (ArrayList) jceInputStream.read(cache_data_list, 0, true);
    }
}
