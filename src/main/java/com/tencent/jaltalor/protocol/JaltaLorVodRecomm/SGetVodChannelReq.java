/*
 * Carries one integer as JCE tag 0; writeTo always writes it, even at its default of 0, and
 * readFrom falls back to the current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodChannelReq extends JceStruct {

    /**  | tag type */
    public int tt = 0;

    public SGetVodChannelReq() {
    }

    public SGetVodChannelReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.tt, 0);
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.tt = jceinputstream.read(this.tt, 0, false);
    }
}
