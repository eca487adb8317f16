package com.tencent.jaltalor.data.model.wallet;

/**
 * A recharge offer of the wallet, at a price.
 */
public class RechargeItem {
    public long price;
}
