/*
 * Transfer reply holding payer and payee total balances at tags 0 and 1 and their zone balances at
 * tags 2 and 3. Both totals are written every time, and each zone struct is omitted when null.
 * readFrom fills the four fields in tag order, falling back to the current totals when tags 0 or 1
 * are absent and using one static SBankZoneBalance template per zone tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 转账接口
 */
public final class SBankTransferMoneyRsp extends JceStruct {

    /**
     * 付款账户当前余额
     */
    public long from_balance = 0L;

    /**
     * 收款账户当前余额
     */
    public long to_balance = 0L;

    /**
     * 付款账户所在地域余额
     */
    public SBankZoneBalance from_zone_balance = null;

    /**
     * 收款账户所在地域余额
     */
    public SBankZoneBalance to_zone_balance = null;

    public SBankTransferMoneyRsp() {

    }

    public SBankTransferMoneyRsp(
            long from_balance,
            long to_balance,
            SBankZoneBalance from_zone_balance,
            SBankZoneBalance to_zone_balance) {
        this.from_balance = from_balance;
        this.to_balance = to_balance;
        this.from_zone_balance = from_zone_balance;
        this.to_zone_balance = to_zone_balance;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        joutput.write(from_balance, 0);
        joutput.write(to_balance, 1);
        // Zone structs are optional on the wire, unlike the two long totals written just above.
        if (null != from_zone_balance) {
            joutput.write(from_zone_balance, 2);
        }
        if (null != to_zone_balance) {
            joutput.write(to_zone_balance, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        from_balance = jinput.read(from_balance, 0, false);
        to_balance = jinput.read(to_balance, 1, false);
        from_zone_balance = (SBankZoneBalance) jinput.read(cache_from_zone_balance, 2, false);
        to_zone_balance = (SBankZoneBalance) jinput.read(cache_to_zone_balance, 3, false);
    }

    static SBankZoneBalance cache_from_zone_balance = new SBankZoneBalance();
    static SBankZoneBalance cache_to_zone_balance = new SBankZoneBalance();
}
