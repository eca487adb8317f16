/*
 * Request with one integer field, tt, written and read as Jce tag 0; if tag 0 is absent on read,
 * the current value is kept because it is passed as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFGetHomeRecomReq extends JceStruct {
    public int tt = 0;

    public SCompeteIFGetHomeRecomReq() {}

    public SCompeteIFGetHomeRecomReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.tt, 0);
    }

    public void readFrom(JceInputStream in) {
        this.tt = in.read(this.tt, 0, false);
    }
}
