/*
 * Request carrying one long, tm_since, at tag 0; it is always written and read as optional, with
 * the current value as the default.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameBriefInfoReq extends JceStruct {
    public long tm_since = 0L;

    public SGameBriefInfoReq() {
    }

    public SGameBriefInfoReq(long tm_since) {
        this.tm_since = tm_since;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.tm_since, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.tm_since = stream.read(this.tm_since, 0, false);
    }
}
