/*
 * Request with a numeric aid on JCE tag 0 and a string pid on tag 1. writeTo always emits aid but
 * drops pid when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorActionCtrl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSilentPopCtrlInfoReq extends JceStruct {
    public long aid = 0L;
    public String pid = "";

    public SGetSilentPopCtrlInfoReq() {}

    public SGetSilentPopCtrlInfoReq(long aid, String pid) {
        this.aid = aid;
        this.pid = pid;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.aid, 0);
        if (this.pid != null) {
            stream.write(this.pid, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Both reads are optional, so a stream carrying only aid still decodes without an error
        // for the missing tag.
        this.aid = stream.read(this.aid, 0, false);
        this.pid = stream.readString(1, false);
    }
}
