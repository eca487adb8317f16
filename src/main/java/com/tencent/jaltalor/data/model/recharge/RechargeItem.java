package com.tencent.jaltalor.data.model.recharge;

/**
 * A recharge offer.
 */
public class RechargeItem {
}
