/*
 * Holds a push-flow report response whose single int, gap_sec, is written and read at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushFlowReportRsp extends JceStruct {
    public int gap_sec;
    
    public SPushFlowReportRsp() {
        this.gap_sec = 0;
    }
    
    public SPushFlowReportRsp(final int gap_sec) {
        this.gap_sec = 0;
        this.gap_sec = gap_sec;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.gap_sec, 0);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // If tag 0 is missing, gap_sec keeps its current value, which is 0 after the no-argument
        // constructor.
        this.gap_sec = is.read(this.gap_sec, 0, false);
    }
}
