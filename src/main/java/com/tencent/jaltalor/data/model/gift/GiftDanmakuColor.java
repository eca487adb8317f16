package com.tencent.jaltalor.data.model.gift;

import java.io.Serializable;

/**
 * A colour tier of gift danmaku: gifts cheaper than giftCost show in color. The tiers are saved
 * to a file as serialised objects.
 */
public class GiftDanmakuColor implements Serializable {
    private static final long serialVersionUID = 1L;

    public int color;
    public int giftCost;

    @Override
    public String toString() {
        return "GiftDanmakuColor{color=" + Integer.toHexString(color) + ", giftCost=" + giftCost + '}';
    }
}
