/*
 * Wraps a single channel string for JCE transport, written and read under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryGameRegChannelRsp extends JceStruct {
    public String channel = "";

    public SQueryGameRegChannelRsp() {

    }

    public SQueryGameRegChannelRsp(String channel) {
        this.channel = channel;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null channel is skipped, so the output then carries no tag 0 at all.
        if (this.channel != null) {
            jceOutputStream.write(this.channel, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads tag 0 as optional; no old value is passed in, so whatever the stream returns
        // replaces channel outright.
        this.channel = jceInputStream.readString(0, false);
    }
}
