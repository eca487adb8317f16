/*
 * Sends a single integer push_channel under tag 0. It is always written, and on read an absent tag
 * keeps the current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgEntryReq extends JceStruct {

    public int push_channel = 0;

    public SGetMsgEntryReq() {
    }

    public SGetMsgEntryReq(int push_channel) {
        this.push_channel = push_channel;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.push_channel, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.push_channel = _is.read(this.push_channel, 0, false);
    }
}
