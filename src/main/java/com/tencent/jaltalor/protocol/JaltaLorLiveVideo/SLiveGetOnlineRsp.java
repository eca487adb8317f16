/*
 * One long online value at JCE tag 0, always written and read as optional, keeping the present
 * value if the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGetOnlineRsp extends JceStruct {
    public long online = 0;

    public SLiveGetOnlineRsp() {
    }

    public SLiveGetOnlineRsp(long online) {
        this.online = online;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.online, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.online = jceInputStream.read(this.online, 0, false);
    }
}
