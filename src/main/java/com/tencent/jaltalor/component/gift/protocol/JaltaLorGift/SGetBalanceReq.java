/*
 * Request struct with one int, tt, which is written and read under tag 0.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBalanceReq extends JceStruct {

    public int tt = 0;

    public SGetBalanceReq() {
    }

    public SGetBalanceReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
    }

    public void readFrom(JceInputStream _is) {
        // Passing tt as the default keeps its current value if tag 0 is missing from the stream.
        this.tt = _is.read(this.tt, 0, false);
    }
}
