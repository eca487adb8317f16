/*
 * Response struct carrying one long, balance, under tag 0.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBalanceRsp extends JceStruct {

    /**
     * Starts at -1 rather than 0. Since readFrom passes the current value as the default, a stream
     * without tag 0 leaves a fresh instance at -1.
     */
    public long balance = -1;

    public SGetBalanceRsp() {
    }

    public SGetBalanceRsp(long balance) {
        this.balance = balance;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.balance, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.balance = _is.read(this.balance, 0, false);
    }
}
