/*
 * Response carrying two longs, money at tag 0 and diamond at tag 1, both always written and both
 * read back with their current values as fallbacks.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankGetBalanceRsp extends JceStruct {

    public long money = 0;

    public long diamond = 0;

    public SBankGetBalanceRsp() {

    }

    public SBankGetBalanceRsp(long money, long diamond) {
        this.money = money;
        this.diamond = diamond;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(money, 0);
        _os.write(diamond, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        money = _is.read(money, 0, false);
        diamond = _is.read(diamond, 1, false);
    }

}
