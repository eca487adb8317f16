package com.tencent.jaltalor.giftbanner.logic.price.model;

/**
 * A price as shown: its amount and the unit that the amount counts in.
 */
public class ConvertedPrice {
    public final String amount;
    public final String unit;

    public ConvertedPrice(String amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
