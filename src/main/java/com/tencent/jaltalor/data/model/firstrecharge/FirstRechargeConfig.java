package com.tencent.jaltalor.data.model.firstrecharge;

/**
 * The first-recharge offer: the picture of the gifts that the first recharge brings.
 */
public class FirstRechargeConfig {
    public String gifts;

    public String getGifts() {
        return gifts;
    }
}
