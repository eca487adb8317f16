/*
 * Wraps one int, tt, under JCE tag 0; it is always written, so a default object sends 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Title: SGetAllChannelsReq</p>
 */


public final class SGetAllChannelsReq extends JceStruct {

    public int tt = 0;

    public SGetAllChannelsReq() {

    }

    public SGetAllChannelsReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tt, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing tt as the default keeps its current value when tag 0 is absent.
        this.tt = jceInputStream.read(this.tt, 0, false);
    }

}
