package com.tencent.jaltalor.data.model.recharge;

/**
 * A recharge offer: its price in yuan and the diamonds it gives.
 */
public class RechargeItem {
    public double rmb;
    public long diamond;
}
