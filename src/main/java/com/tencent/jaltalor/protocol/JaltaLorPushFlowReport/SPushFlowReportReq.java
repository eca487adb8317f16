/*
 * Holds a push-flow report request and converts it to and from the JCE tagged format: the nested
 * item goes at tag 0, count at tag 1 and uid at tag 2, and writeTo and readFrom must agree on
 * these tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushFlowReportReq extends JceStruct {
    /**
     * Template passed to the stream when decoding the nested item; created once in the static
     * initializer.
     */
    static SPushFlowReportItem cache_data;
    public SPushFlowReportItem data;
    public int count;
    public long uid;
    
    public SPushFlowReportReq() {
        this.data = null;
        this.count = 0;
        this.uid = 0;
    }
    
    public SPushFlowReportReq(final SPushFlowReportItem data, final int count, final long uid) {
        this.data = null;
        this.count = 0;
        this.uid = 0;
        this.data = data;
        this.count = count;
        this.uid = uid;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // A null item is skipped, leaving tag 0 absent from the output.
        if (this.data != null) {
            os.write((JceStruct)this.data, 0);
        }
        os.write(this.count, 1);
        os.write(this.uid, 2);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // Missing tags are tolerated; count and uid then keep their current values.
        this.data = (SPushFlowReportItem)is.read((JceStruct)SPushFlowReportReq.cache_data, 0, false);
        this.count = is.read(this.count, 1, false);
        this.uid = is.read(this.uid, 2, false);
    }
    
    static {
        SPushFlowReportReq.cache_data = new SPushFlowReportItem();
    }
}
