package com.tencent.jaltalor.data.model.gift;

/**
 * The text that explains a gift rank list.
 */
public class GiftRankBrief {

    public String brief;

    public GiftRankBrief(String brief) {
        this.brief = brief;
    }
}
