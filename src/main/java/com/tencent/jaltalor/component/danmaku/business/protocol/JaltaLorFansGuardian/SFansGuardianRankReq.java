/*
 * Request struct with one long anchor id at tag 0, always written and kept at its current value
 * when tag 0 is absent on read.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianRankReq extends JceStruct
{
    public long anchor_id = 0L;

    public SFansGuardianRankReq() {
    }

    public SFansGuardianRankReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
    }
}
