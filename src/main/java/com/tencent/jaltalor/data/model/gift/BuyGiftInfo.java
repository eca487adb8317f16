package com.tencent.jaltalor.data.model.gift;

/**
 * A gift the user has bought in a room, with the danmaku text that shows it.
 */
public class BuyGiftInfo {
    public int giftId;
    /** 礼物价格 */
    public int gifCost;
    /** 连击数, 0 without a combo */
    public int comboCount;
    public String danmuString;
}
