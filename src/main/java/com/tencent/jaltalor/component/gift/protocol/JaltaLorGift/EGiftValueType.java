/*
 * Int codes for the currency a gift is valued in: 1 for diamond, 2 for gold.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 礼物赠送商品类型
 */
public final class EGiftValueType implements Serializable {
    public static final int _EM_GIFT_VALUE_TYPE_DIAMOND = 1;

    public static final int _EM_GIFT_VALUE_TYPE_GOLD = 2;

}
