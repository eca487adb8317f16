/*
 * Requests by a long seq under tag 0 and an integer push_channel under tag 1, with the same layout
 * as SGetActivityMsgListReq. Both fields are always written, and on read each falls back to its
 * current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSystemMsgListReq extends JceStruct {

    public long seq = 0;
    public int push_channel = 0;

    public SGetSystemMsgListReq() {
    }

    public SGetSystemMsgListReq(long seq, int push_channel) {
        this.seq = seq;
        this.push_channel = push_channel;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.seq, 0);
        _os.write(this.push_channel, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.seq = _is.read(this.seq, 0, false);
        this.push_channel = _is.read(this.push_channel, 1, false);
    }
}
