/*
 * Carries one long score at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianAddScoreRsp extends JceStruct {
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
        // A missing tag leaves score at its current value, which is 0 on a fresh object.
        this.score = _is.read(this.score, 0, false);
    }
}
