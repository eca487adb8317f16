/*
 * Response struct carrying one long score at tag 0, always written and, when absent on read, left
 * at its current value.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianAddScoreRsp extends JceStruct
{
    public long score = 0L;

    public SFansGuardianAddScoreRsp() {
    }

    public SFansGuardianAddScoreRsp(long score) {
        this.score = score;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.score, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.score = _is.read(this.score, 0, false);
    }
}
