/*
 * Reply with a total balance at tag 0 and per-zone balances at tag 1. The long balance is written
 * on every call, even when 0, while a null zone list is omitted; readFrom uses the current balance
 * as the default for a missing tag 0 and a one-element prototype list to learn the element type of
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取当前账户余额
 */
public final class SBankGetZoneBalanceRsp extends JceStruct {

    /**
     * 总余额
     */
    public long balance = 0L;

    /**
     * 区域列表
     */
    public ArrayList<SBankZoneBalance> zone_list = null;

    public SBankGetZoneBalanceRsp() {

    }

    public SBankGetZoneBalanceRsp(long balance, ArrayList<SBankZoneBalance> zone_list) {
        this.balance = balance;
        this.zone_list = zone_list;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        joutput.write(balance, 0);
        if (null != zone_list) {
            joutput.write(zone_list, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        balance = jinput.read(balance, 0, false);
        zone_list = (ArrayList<SBankZoneBalance>) jinput.read(cache_zone_list, 1, false);
    }

    static ArrayList<SBankZoneBalance> cache_zone_list = new ArrayList<SBankZoneBalance>();

    static {
        cache_zone_list.add(new SBankZoneBalance());
    }
}
