/*
 * Reply to a medal score add, holding a ret code at JCE tag 0 and total_score at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddMedalScoreRsp extends JceStruct {
    public int ret;
    public int total_score;

    public SAddMedalScoreRsp() {
        this.ret = 0;
        this.total_score = 0;
    }

    public SAddMedalScoreRsp(int ret, int total_score) {
        this.ret = 0;
        this.total_score = 0;
        this.ret = ret;
        this.total_score = total_score;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        _os.write(this.total_score, 1);
    }

    /**
     * Each read passes the current field as the default, so a missing tag keeps the prior value,
     * which is 0 after the no-arg constructor.
     */
    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
        this.total_score = _is.read(this.total_score, 1, false);
    }
}
