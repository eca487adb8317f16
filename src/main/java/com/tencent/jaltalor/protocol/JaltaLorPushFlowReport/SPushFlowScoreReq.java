/*
 * Holds a push-flow score request carrying one string, pid, which is serialized at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushFlowScoreReq extends JceStruct {
    public String pid;
    
    public SPushFlowScoreReq() {
        this.pid = "";
    }
    
    public SPushFlowScoreReq(final String pid) {
        this.pid = "";
        this.pid = pid;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // A null pid writes nothing, so tag 0 is absent from the output.
        if (this.pid != null) {
            os.write(this.pid, 0);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // No default value is passed for this string read.
        this.pid = is.readString(0, false);
    }
}
