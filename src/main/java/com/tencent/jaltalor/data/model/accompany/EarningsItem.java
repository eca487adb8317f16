package com.tencent.jaltalor.data.model.accompany;

/**
 * The accompany earnings in total.
 */
public class EarningsItem {
    public long totalIncome;

    public long getTotalIncome() {
        return totalIncome;
    }
}
