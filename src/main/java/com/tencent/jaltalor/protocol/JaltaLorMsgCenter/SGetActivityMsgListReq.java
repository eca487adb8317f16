/*
 * Requests by a long seq under tag 0 and an integer push_channel under tag 1. Both are always
 * written, and each read falls back to the field's current value when its tag is missing. The
 * layout matches SGetSystemMsgListReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetActivityMsgListReq extends JceStruct {

    public long seq = 0;
    public int push_channel = 0;

    public SGetActivityMsgListReq() {
    }

    public SGetActivityMsgListReq(long seq, int push_channel) {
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
