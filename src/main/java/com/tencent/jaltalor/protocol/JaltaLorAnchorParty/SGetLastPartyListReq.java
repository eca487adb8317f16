/*
 * Request with one int num at JCE tag 0, defaulting to 10; that default is what a no-argument
 * instance sends and what readFrom keeps when tag 0 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLastPartyListReq extends JceStruct {
    public int num = 10;

    public SGetLastPartyListReq() {
    }

    public SGetLastPartyListReq(int num) {
        this.num = num;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.num, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.num = stream.read(this.num, 0, false);
    }

}
