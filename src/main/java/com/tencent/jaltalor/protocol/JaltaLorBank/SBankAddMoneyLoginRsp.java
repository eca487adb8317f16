/*
 * Response holding one long balance at JCE tag 0, always written and read back with its current
 * value as the default when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankAddMoneyLoginRsp extends JceStruct {

    public long balance = 0;

    public SBankAddMoneyLoginRsp() {

    }

    public SBankAddMoneyLoginRsp(long balance) {
        this.balance = balance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(balance, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        balance = _is.read(balance, 0, false);
    }

}
