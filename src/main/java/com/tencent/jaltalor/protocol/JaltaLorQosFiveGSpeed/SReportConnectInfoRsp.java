/*
 * Holds the connect-info report response: a string dumy at JCE tag 0 and an int report_gap at tag
 * 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportConnectInfoRsp extends JceStruct {
    public String dumy;
    public int report_gap;
    
    public SReportConnectInfoRsp() {
        this.dumy = "";
        this.report_gap = 300;
    }
    
    public SReportConnectInfoRsp(final String dumy, final int report_gap) {
        this.dumy = "";
        this.report_gap = 300;
        this.dumy = dumy;
        this.report_gap = report_gap;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // A null dumy is omitted from the output.
        if (this.dumy != null) {
            os.write(this.dumy, 0);
        }
        os.write(this.report_gap, 1);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        this.dumy = is.readString(0, false);
        // If tag 1 is absent, report_gap keeps its current value, which is 300 on a newly
        // constructed object.
        this.report_gap = is.read(this.report_gap, 1, false);
    }
}
