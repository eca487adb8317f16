/*
 * Exchange entry pairing an int id, a long money amount and an int diamond count at tags 0, 1 and
 * 2. All three are written unconditionally, and readFrom reads them back with their current values
 * as defaults.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankExchangeItem extends JceStruct {

    public int id = 0;

    public long money = 0;

    public int diamond = 0;

    public SBankExchangeItem() {

    }

    public SBankExchangeItem(int id, long money, int diamond) {
        this.id = id;
        this.money = money;
        this.diamond = diamond;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(id, 0);
        _os.write(money, 1);
        _os.write(diamond, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        id = _is.read(id, 0, false);
        money = _is.read(money, 1, false);
        diamond = _is.read(diamond, 2, false);
    }

}
