/*
 * Pairs the gold and diamond recharge lists in one plain holder.
 */
package com.tencent.jaltalor.data.model.wallet;

/**
 * 钱包充值列表详情
 */
public class WalletDetailList {
    public GoldRechargeList goldRechargeList;
    public DiamondRechargeList diamondRechargeList;
}
