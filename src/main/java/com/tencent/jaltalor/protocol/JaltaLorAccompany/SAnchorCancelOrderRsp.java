/*
 * Reply to an order cancel, with a balance under tag 0 and a status code under tag 1; both are
 * always written and read back as optional primitives.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorCancelOrderRsp extends JceStruct {
    /**
     * Starts at -1, and readFrom passes the current value as the fallback, so a reply without tag
     * 0 decodes on a new object with balance still -1 rather than 0.
     */
    public long balance = -1;

    public int status = 0;


    public SAnchorCancelOrderRsp() {
    }

    public SAnchorCancelOrderRsp(long balance, int status) {
        this.balance = balance;
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.balance, 0);
        _os.write(this.status, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.balance = _is.read(this.balance, 0, false);
        this.status = _is.read(this.status, 1, false);
    }
}
