/*
 * Returns one long online count at JCE tag 0, written unconditionally and decoded as optional with
 * the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGetOnlineByAnchorIdRsp extends JceStruct {
    public long online = 0;

    public SLiveGetOnlineByAnchorIdRsp() {
    }

    public SLiveGetOnlineByAnchorIdRsp(long online) {
        this.online = online;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.online, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.online = jceInputStream.read(this.online, 0, false);
    }
}
