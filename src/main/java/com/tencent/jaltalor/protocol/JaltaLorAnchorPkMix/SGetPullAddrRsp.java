/*
 * A response that carries a list of SPullAddrInfo under tag 0. The list is written only when
 * non-null and is read back as an optional field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPullAddrRsp extends JceStruct {
    /**
     * Prototype list for the reader: its single SPullAddrInfo element tells the stream which
     * element type to build for tag 0. It is static, so every instance shares it.
     */
    static ArrayList<SPullAddrInfo> cache_pull_addr = new ArrayList();
    public ArrayList<SPullAddrInfo> pull_addr = null;

    static {
        cache_pull_addr.add(new SPullAddrInfo());
    }

    public SGetPullAddrRsp(ArrayList<SPullAddrInfo> pullAddr) {
        this.pull_addr = pullAddr;
    }

    public SGetPullAddrRsp() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pull_addr != null) {
            jceOutputStream.write(this.pull_addr, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pull_addr = (ArrayList) jceInputStream.read(cache_pull_addr, 0, false);
    }
}
