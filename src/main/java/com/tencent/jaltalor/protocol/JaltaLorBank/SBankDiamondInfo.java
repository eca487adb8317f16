/*
 * Struct holding a list of SBankDiamondRechargeItem entries at tag 0, a long balance at tag 1 and
 * a desc string at tag 2. The list and desc are written only when non-null, while balance is
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBankDiamondInfo extends JceStruct {

    /**
     * 充值金额列表
     */
    public ArrayList<SBankDiamondRechargeItem> recharge_list = null;

    public long balance = 0;

    public String desc = "";

    public SBankDiamondInfo() {

    }

    public SBankDiamondInfo(ArrayList<SBankDiamondRechargeItem> recharge_list, long balance, String desc) {
        this.recharge_list = recharge_list;
        this.balance = balance;
        this.desc = desc;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != recharge_list) {
            _os.write(recharge_list, 0);
        }
        _os.write(balance, 1);
        if (null != desc) {
            _os.write(desc, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_recharge_list is the type template for tag 0; its single default element tells
        // read what element type to build.
        recharge_list = (ArrayList<SBankDiamondRechargeItem>) _is.read(cache_recharge_list, 0, false);
        balance = _is.read(balance, 1, false);
        desc = _is.readString(2, false);
    }

    /**
     * Shared by every instance and filled once at class load.
     */
    static ArrayList<SBankDiamondRechargeItem> cache_recharge_list;
    static {
        cache_recharge_list = new ArrayList<SBankDiamondRechargeItem>();
        SBankDiamondRechargeItem item = new SBankDiamondRechargeItem();
        cache_recharge_list.add(item);
    }
}
