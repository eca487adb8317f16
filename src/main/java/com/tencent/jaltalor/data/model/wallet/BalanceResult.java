package com.tencent.jaltalor.data.model.wallet;

/**
 * The user's balance.
 */
public class BalanceResult {
    public long balance;
}
