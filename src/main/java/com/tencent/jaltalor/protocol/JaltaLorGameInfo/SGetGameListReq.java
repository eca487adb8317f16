/*
 * Request record with one integer, tt, written and read at tag 0; a missing tag on read keeps the
 * current value, 0 when new.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGameListReq extends JceStruct {
    public int tt = 0;

    public SGetGameListReq() {
    }

    public SGetGameListReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.tt, 0);
    }

    public void readFrom(JceInputStream in) {
        this.tt = in.read(this.tt, 0, false);
    }
}
