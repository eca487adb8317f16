package com.tencent.jaltalor.data.model.accompany;

/**
 * The accompany earnings of one period (today, this month or all).
 */
public class EarningsResult {
    public long income;

    public long getIncome() {
        return income;
    }
}
