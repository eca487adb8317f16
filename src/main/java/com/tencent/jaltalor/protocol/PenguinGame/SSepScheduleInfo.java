/*
 * Pairs two longs at tags 0 and 1. SSepEsportItem holds a list of these and keeps one default
 * instance as the decoding template for that list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepScheduleInfo extends JceStruct {
    public long iBeginTime = 0;
    public long iEndTime = 0;

    public SSepScheduleInfo() {
    }

    public SSepScheduleInfo(long iBeginTime, long iEndTime) {
        this.iBeginTime = iBeginTime;
        this.iEndTime = iEndTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iBeginTime, 0);
        jceOutputStream.write(this.iEndTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // No check ties iBeginTime to iEndTime. Any pair of values is read and written as it
        // stands.
        this.iBeginTime = jceInputStream.read(this.iBeginTime, 0, false);
        this.iEndTime = jceInputStream.read(this.iEndTime, 1, false);
    }
}
