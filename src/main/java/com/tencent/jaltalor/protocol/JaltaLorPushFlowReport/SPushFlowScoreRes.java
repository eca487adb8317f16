/*
 * Holds a push-flow score response with one int, current_score, written and read at JCE tag 0;
 * both methods must use the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushFlowScoreRes extends JceStruct {
    public int current_score;
    
    public SPushFlowScoreRes() {
        this.current_score = 0;
    }
    
    public SPushFlowScoreRes(final int current_score) {
        this.current_score = 0;
        this.current_score = current_score;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.current_score, 0);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // A missing tag leaves current_score unchanged, for example 0 on a fresh instance.
        this.current_score = is.read(this.current_score, 0, false);
    }
}
