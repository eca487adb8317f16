/*
 * Balance of an account in one zone: a zone id string at tag 0, skipped when null, and a long
 * balance at tag 1, always written. Three replies nest it, and a default instance acts as their
 * decode template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 当前账户在某个地域的余额
 */
public final class SBankZoneBalance extends JceStruct {

    /**
     * 地域ID
     */
    public String zone_id = "";

    /**
     * 余额
     */
    public long balance = 0L;

    public SBankZoneBalance() {

    }

    public SBankZoneBalance(String zone_id, long balance) {
        this.zone_id = zone_id;
        this.balance = balance;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        if (null != zone_id) {
            joutput.write(zone_id, 0);
        }
        joutput.write(balance, 1);
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        zone_id = jinput.readString(0, false);
        balance = jinput.read(balance, 1, false);
    }
}
