/*
 * Sends a single pid string at JCE tag 0; a null pid is omitted on write, and readFrom reads the
 * tag without requiring it.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGetOnlineReq extends JceStruct {
    public String pid = "";

    public SLiveGetOnlineReq() {
    }

    public SLiveGetOnlineReq(String pid) {
        this.pid = pid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pid = jceInputStream.readString(0, false);
    }
}
