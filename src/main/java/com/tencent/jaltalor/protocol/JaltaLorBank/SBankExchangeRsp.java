/*
 * Response with two longs, balance at tag 0 and diamond_balance at tag 1, both written
 * unconditionally.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Balance after exchange.
 */
public final class SBankExchangeRsp extends JceStruct {

    public long balance = 0;

    public long diamond_balance = 0;

    public SBankExchangeRsp() {

    }

    public SBankExchangeRsp(long balance, long diamond_balance) {
        this.balance = balance;
        this.diamond_balance = diamond_balance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(balance, 0);
        _os.write(diamond_balance, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The reads mirror writeTo's tags, and a field absent from the stream is read with its
        // current value as the default.
        balance = _is.read(balance, 0, false);
        diamond_balance = _is.read(diamond_balance, 1, false);
    }

}
