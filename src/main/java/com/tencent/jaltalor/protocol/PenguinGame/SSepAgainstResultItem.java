package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Three primitives at tags 0 to 2, all always written. A read with a missing tag keeps the field's
 * current value.
 */
public final class SSepAgainstResultItem extends JceStruct {
    public int iResult = 0;
    public long lScore = 0;
    public long uiLastUpTime = 0;

    public SSepAgainstResultItem() {
    }

    public SSepAgainstResultItem(int iResult, long lScore, long uiLastUpTime) {
        this.iResult = iResult;
        this.lScore = lScore;
        this.uiLastUpTime = uiLastUpTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        _os.write(this.lScore, 1);
        _os.write(this.uiLastUpTime, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iResult = _is.read(this.iResult, 0, false);
        this.lScore = _is.read(this.lScore, 1, false);
        this.uiLastUpTime = _is.read(this.uiLastUpTime, 2, false);
    }
}
