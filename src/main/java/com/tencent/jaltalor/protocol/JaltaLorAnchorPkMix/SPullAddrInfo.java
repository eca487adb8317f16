/*
 * A pull address entry: a string under tag 0 and an int under tag 1. SGetPullAddrRsp uses it as
 * the list element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPullAddrInfo extends JceStruct {
    public int proto = 0;
    public String rtmp_url = "";

    public SPullAddrInfo() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null rtmp_url is omitted. proto is always written.
        if (this.rtmp_url != null) {
            jceOutputStream.write(this.rtmp_url, 0);
        }
        jceOutputStream.write(this.proto, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.rtmp_url = jceInputStream.readString(0, false);
        this.proto = jceInputStream.read(this.proto, 1, false);
    }

    public SPullAddrInfo(String rtmpUrl, int proto) {
        this.rtmp_url = rtmpUrl;
        this.proto = proto;
    }
}
