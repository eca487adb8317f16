/*
 * Holds gold and diamond balances as longs, set by the constructor and printed as gold then
 * diamond.
 */
package com.tencent.jaltalor.data.model.wallet;

/**
 * 钱包余额信息
 */
public class WalletBalanceInfo {

    public long gold;

    public long diamond;

    public WalletBalanceInfo(long gold, long diamond) {
        this.gold = gold;
        this.diamond = diamond;
    }

    @Override
    public String toString() {
        return "gold=" + gold + ",diamond=" + diamond;
    }
}
