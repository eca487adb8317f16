/*
 * Wraps a single appid string for JCE transport, written and read under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryGameRegChannelReq extends JceStruct {
    public String appid = "";

    public SQueryGameRegChannelReq() {

    }

    public SQueryGameRegChannelReq(String appid) {
        this.appid = appid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null appid is skipped, so the output then carries no tag 0 at all.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads tag 0 as optional; no old value is passed in, so whatever the stream returns
        // replaces appid outright.
        this.appid = jceInputStream.readString(0, false);
    }
}
