/*
 * Response holding a long balance at tag 0 and an SBankZoneBalance at tag 1, which is written only
 * when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankAddMoneyRsp extends JceStruct {

    public long balance = 0;

    public SBankZoneBalance zone_balance = null;

    public SBankAddMoneyRsp() {

    }

    public SBankAddMoneyRsp(long balance, SBankZoneBalance zone_balance) {
        this.balance = balance;
        this.zone_balance = zone_balance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(balance, 0);
        if (null != zone_balance) {
            _os.write(zone_balance, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        balance = _is.read(balance, 0, false);
        // cache_zone_balance is a default SBankZoneBalance built in the static block, and read
        // uses it as the template to decode tag 1.
        zone_balance = (SBankZoneBalance) _is.read(cache_zone_balance, 1, false);
    }

    static SBankZoneBalance cache_zone_balance;
    static {
        cache_zone_balance = new SBankZoneBalance();
    }
}
