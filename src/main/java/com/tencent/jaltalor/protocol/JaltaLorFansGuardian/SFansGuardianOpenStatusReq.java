/*
 * Asks for an open status by anchor id, a long written at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianOpenStatusReq extends JceStruct {
    public long anchor_id = 0L;

    public SFansGuardianOpenStatusReq() {

    }

    public SFansGuardianOpenStatusReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream _is) {
        // If tag 0 is missing, anchor_id keeps its current value, which is 0 on a fresh object.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
    }
}
