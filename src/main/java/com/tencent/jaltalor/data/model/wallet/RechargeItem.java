package com.tencent.jaltalor.data.model.wallet;

/**
 * A recharge offer of the wallet, at a price (in fen).
 */
public class RechargeItem {
    public int id;
    public long price;
}
