/*
 * Request for an account's balance with one optional field: the account struct at tag 0, left out
 * of the output when null and decoded using the static cache_account template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取当前账户余额
 */
public final class SBankGetZoneBalanceReq extends JceStruct {

    /**
     * 账户信息
     */
    public SBankAccount account = null;

    public SBankGetZoneBalanceReq() {

    }

    public SBankGetZoneBalanceReq(SBankAccount account) {
        this.account = account;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        if (null != account) {
            joutput.write(account, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        // Passing false keeps tag 0 optional, so a message without it decodes without an error.
        account = (SBankAccount) jinput.read(cache_account, 0, false);
    }

    static SBankAccount cache_account = new SBankAccount();
}
