/*
 * Carries lAcquireTime and lNewAcquireTime as JCE tags 0 and 1. Both are always written, and both
 * reads are optional, with the current value as the fallback.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMedalTime extends JceStruct {
    public long lAcquireTime = 0;
    public long lNewAcquireTime = 0;

    public SMedalTime() {
    }

    public SMedalTime(long lAcquireTime, long lNewAcquireTime) {
        this.lAcquireTime = lAcquireTime;
        this.lNewAcquireTime = lNewAcquireTime;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.lAcquireTime, 0);
        stream.write(this.lNewAcquireTime, 1);
    }

    public void readFrom(JceInputStream stream) {
        this.lAcquireTime = stream.read(this.lAcquireTime, 0, false);
        this.lNewAcquireTime = stream.read(this.lNewAcquireTime, 1, false);
    }

}
