/*
 * Reply to a deduction giving the account's total balance at tag 0 and its zone balance at tag 1.
 * The total is always written; the zone struct is omitted when null and decoded through the static
 * cache_zone_balance template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 扣除浆果币
 */
public final class SBankSubMoneyRsp extends JceStruct {

    /**
     * 当前账户余额
     */
    public long balance = 0L;

    /**
     * 当前账户区域余额
     */
    public SBankZoneBalance zone_balance = null;

    public SBankSubMoneyRsp() {

    }

    public SBankSubMoneyRsp(long balance, SBankZoneBalance zone_balance) {
        this.balance = balance;
        this.zone_balance = zone_balance;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        joutput.write(balance, 0);
        if (null != zone_balance) {
            joutput.write(zone_balance, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        // Passing balance as the default keeps its prior value if tag 0 is missing.
        balance = jinput.read(balance, 0, false);
        zone_balance = (SBankZoneBalance) jinput.read(cache_zone_balance, 1, false);
    }

    static SBankZoneBalance cache_zone_balance = new SBankZoneBalance();
}
