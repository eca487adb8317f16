/*
 * Pairs an int count at tag 0 with a long at tag 1. Both are primitives, so writeTo always emits
 * both tags.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepFightInfo extends JceStruct {
    public int iCount = 0;
    public long uiLastUpTime = 0;

    public SSepFightInfo() {
    }

    public SSepFightInfo(int iCount, long uiLastUpTime) {
        this.iCount = iCount;
        this.uiLastUpTime = uiLastUpTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCount, 0);
        jceOutputStream.write(this.uiLastUpTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If a tag is missing from the input, the field keeps its current value, because that
        // value is passed in as the default.
        this.iCount = jceInputStream.read(this.iCount, 0, false);
        this.uiLastUpTime = jceInputStream.read(this.uiLastUpTime, 1, false);
    }
}
