/*
 * Turns either a diamond recharge item or an E-coin exchange item into one list entry type and
 * records in moneyType which kind it came from.
 */
package com.tencent.jaltalor.data.model.wallet;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.protocol.JaltaLorBank.SBankDiamondRechargeItem;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankMoneyExchangeItem;

/**
 * 充值列表项
 */
public class ReChargeInfo {
    //钻石不足
    public static final int ERR_DIAMOND_INSUFFICIENT = 392152;
    //E币余额不足
    public static final int ERR_EBI_INSUFFICIENT = 325005;
    public static final int MONEY_TYPE_DIAMOND = 0;//钻石
    public static final int MONEY_TYPE_EBI = 1;//E币

    public double money; //价格
    public int liver; //充值后可获得的数量

    public int moneyType;//0是钻石, 1是E币
    public String image;//角标图标url地址
    public int id;
    /**
     * Neither constructor sets this, so it stays 0 until it is assigned.
     */
    public int position;//银行列表的位置

    /**
     * Diamond items take the price from rmb and the amount from diamond, and id is fixed at 0.
     */
    public ReChargeInfo(@NonNull SBankDiamondRechargeItem item) {
        money = item.rmb;
        liver = item.diamond;
        image = item.image;
        id = 0;
        moneyType = MONEY_TYPE_DIAMOND;
    }

    /**
     * E-coin items take the price from the item's diamond field and the amount from its money
     * field narrowed to int.
     */
    public ReChargeInfo(@NonNull SBankMoneyExchangeItem item) {
        money = item.diamond;
        liver = (int) item.money;
        image = item.image;
        id = item.id;
        moneyType = MONEY_TYPE_EBI;
    }

    @Override
    public String toString() {
        return "ReChargeInfo{" +
                "money=" + money +
                ", liver=" + liver +
                ", moneyType=" + moneyType +
                ", image='" + image + '\'' +
                ", id=" + id +
                ", position=" + position +
                '}';
    }
}
