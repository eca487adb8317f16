/*
 * Wraps a single long at tag 0. readFrom keeps the current value if that tag is not present in the
 * stream.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepMsgInfo extends JceStruct {
    public long iSendTs = 0;

    public SSepMsgInfo() {
    }

    public SSepMsgInfo(long iSendTs) {
        this.iSendTs = iSendTs;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written with no condition, so a reader always finds tag 0, even when the value is 0.
        jceOutputStream.write(this.iSendTs, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iSendTs = jceInputStream.read(this.iSendTs, 0, false);
    }
}
